/*
 * Function reference that, when invoked, calls ComposeLayout.saveAvatar with the stored editor and
 * runtime and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final  class SaveAvatarAction extends FunctionReferenceImpl implements Function0 {
    public final  int kind;
    public final  CacheEvictor editor;
    public final  Session runtime;

    public SaveAvatarAction(CacheEvictor editor, Session runtime, int arity) {
        // The super call passes arity 0 together with the owner class, name and signature text
        // that this reference reports; the constructor's own int is stored separately in kind.
        super(0, BoxLayout.class, "saveAvatar", "ProductLiveContent$saveAvatar(Lcom/example/app/product/ui/ProductAvatarEditor;Lcom/example/app/product/platform/ProductAndroidRuntime;)V", 0);
        this.kind = arity;
        this.editor = editor;
        this.runtime = runtime;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComposeLayout.saveAvatar(this.editor, this.runtime);
        return unit;
    }
}
