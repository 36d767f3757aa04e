package com.pethesya.link;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.pethesya.link.android.R;

import java.util.Map;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ActionCallback;
import unnamed.AndroidComposeView;
import unnamed.ConnectionAction;
import unnamed.ProductConnectionHandler;
import unnamed.sx0;
import unnamed.u2;
import unnamed.v2;
import unnamed.AppExperienceAction;
import unnamed.ArticleId;
import unnamed.DeviceBase;
import unnamed.HelpAction;
import unnamed.HelpDestination;
import unnamed.HelpTopic;
import unnamed.FlowStates;
import unnamed.LegalLinkHandler;
import unnamed.MutableState2;
import unnamed.OpenPage;
import unnamed.ValueGetter;
import unnamed.AndroidViewModelFactory;
import unnamed.Composer;
import unnamed.FontLoader;
import unnamed.LanguageTag;
import unnamed.Layout2;
import unnamed.ActionCallback2;
import unnamed.AppUpdateViewModel;
import unnamed.CacheEvictor;
import unnamed.ComposeLayout;
import unnamed.FlowStates;
import unnamed.ImageRequestState;
import unnamed.ModelRefreshLambda;
import unnamed.ProductMediaEditorActions;
import unnamed.SessionController2;
import unnamed.SessionViewModel;
import unnamed.vi;
import unnamed.Session;
import unnamed.TextStyles;
import unnamed.BackPressDispatcher;
import unnamed.c3;
import unnamed.lq;
import unnamed.pp1;
import unnamed.EntryCache;
import unnamed.LifecycleHandler;
import unnamed.SavedStateOwner;
import unnamed.TypedHolder;
import unnamed.so2;
import unnamed.NonConfigState;
import unnamed.tb3;
import unnamed.tt0;
import unnamed.wt0;

/**
 * The app's start. It also plays the activity role that the minifier merged into it: the
 * lifecycle registry, the view-model store kept across configuration changes and the view-tree
 * owners.
 */
public class MainActivity extends Activity implements tt0, tb3, c3, pp1, SavedStateOwner {
    public final wt0 registry = new wt0(this);
    /** The saved state registry's controller (TypedHolder kind 12); its registry is kind 11. */
    public final TypedHolder savedStateController = new TypedHolder(new so2(this, () -> {
        registry.addObserver(new LifecycleHandler(0, this));
        return kotlin.Unit.INSTANCE;
    }));
    /** The activity result registry (p) and the back-pressed dispatcher (B) the compose helpers reach. */
    public final lq p = new lq(this);
    /** What asks the system to turn Bluetooth on for the connection help. */
    final sx0 enableBluetooth = new sx0(new v2());
    public final kotlin.Lazy B = kotlin.LazyKt.lazy(BackPressDispatcher::new);
    public EntryCache cache;
    /** The help pages' link actions and their status messages per action id. */
    public LegalLinkHandler links;
    /** Opens a destination the screens ask for (a page of the session, a help action, the demo). */
    public Function1 open;
    private AndroidViewModelFactory factory;

    public MainActivity() {
        // The kept store is taken when the activity is created.
        registry.addObserver(new LifecycleHandler(1, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        View decorView = getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        // The app's root content: the product theme over the session's navigation.
        Session session = viewModel(Session.class);
        // The connection help's "turn on Bluetooth" asks the system; its answer goes on with the setup.
        enableBluetooth.holder.launcher = p.register("enable-bluetooth", new u2(1), new ActionCallback(session, 1));
        FontLoader loader = new FontLoader(this);
        AndroidComposeView host = new AndroidComposeView(this);
        setContentView(host);
        // The chosen language; the system's, as the device's locale names it, when none is chosen.
        Function0 language = () -> {
            LanguageTag chosen = session.getLanguage().getValue().language;
            return chosen != null ? chosen : systemLanguage(getResources().getConfiguration().getLocales().get(0));
        };
        // The help pages' links open in a browser's custom tab, or not at all when none is there.
        links = new LegalLinkHandler(this, host, loader, new ValueGetter(3, new MutableState2(language)), intent -> {
            try {
                startActivity((Intent) intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        });
        open = destination -> {
            // The help pages' "APP experience" action opens the product demo.
            if (destination instanceof AppExperienceAction) {
                viewModel(Layout2.class).open(loader);
            }
            if (destination instanceof ConnectionAction) {
                // The connection help's action: add a device, open the settings or turn Bluetooth on.
                new ProductConnectionHandler(session, this, enableBluetooth).invoke(((ConnectionAction) destination).connectionState);
            } else {
                navigate(session, links, destination);
            }
            return kotlin.Unit.INSTANCE;
        };
        // The media editor (the picked picture or clip) lives in its view model; the avatar editor with the activity.
        ImageRequestState mediaEditor = viewModel(SessionViewModel.class).syncer;
        CacheEvictor avatarEditor = new CacheEvictor();
        SessionController2 media = session.deps.mediaController;
        // The media page's actions: cancel the processing, finish the upload, adjust the crop, recover an upload or give it up.
        ProductMediaEditorActions mediaActions = new ProductMediaEditorActions(
                new ActionCallback2(0, media, SessionController2.class, "cancelProcessing", "cancelProcessing()V", 0, 0, 26),
                () -> {
                    new ActionCallback2(session, 28).invoke();
                    ComposeLayout.closeMedia(session, mediaEditor);
                    return kotlin.Unit.INSTANCE;
                },
                new ActionCallback2(0, media, SessionController2.class, "adjust", "adjust()V", 0, 0, 26),
                () -> {
                    media.proceed();
                    return kotlin.Unit.INSTANCE;
                },
                new ActionCallback2(session, 27),
                new ActionCallback2(0, media, SessionController2.class, "cancelRecovery", "cancelRecovery()V", 0, 0, 29));
        host.setContent((composer, changed) -> {
            // A new choice recomposes the screens in it.
            FlowStates.collect(session.getLanguage(), (Composer) composer).getValue();
            TextStyles.ProvideNativeTheme(loader, (LanguageTag) language.invoke(), false,
                    (inner, innerChanged) -> {
                        Composer root = (Composer) inner;
                        new ModelRefreshLambda(session, FlowStates.collect(session.getBluetooth(), root), enableBluetooth, this, null, null,
                                null, null, avatarEditor, mediaEditor, null, null, null, mediaActions, viewModel(AppUpdateViewModel.class)).invoke(vi.a, root, 0);
                        return kotlin.Unit.INSTANCE;
                    }, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The app's language for a locale: Chinese in its script, English, Japanese, Korean; else the app's own, Simplified Chinese. */
    static LanguageTag systemLanguage(java.util.Locale locale) {
        switch (locale.getLanguage()) {
            case "zh":
                return locale.getScript().equals("Hant") || java.util.List.of("TW", "HK", "MO").contains(locale.getCountry())
                        ? LanguageTag.TraditionalChinese : LanguageTag.SimplifiedChinese;
            case "en":
                return LanguageTag.English;
            case "ja":
                return LanguageTag.Japanese;
            case "ko":
                return LanguageTag.Korean;
            default:
                return LanguageTag.SimplifiedChinese;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        registry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    /** A back press goes to the newest enabled handler of the back dispatcher; with none the activity finishes. */
    @Override
    public void onBackPressed() {
        if (!((BackPressDispatcher) B.getValue()).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public TypedHolder getSavedStateRegistry() {
        return (TypedHolder) savedStateController.secondary;
    }

    /** Opens a destination the screens ask for: a page of the session, or a help page's action. */
    static void navigate(Session session, LegalLinkHandler links, Object destination) {
        if (destination instanceof DeviceBase) {
            session.applyAction((DeviceBase) destination);
        } else if (destination instanceof HelpTopic) {
            session.applyAction(new ArticleId(((HelpTopic) destination).id));
        } else if (destination instanceof OpenPage) {
            session.applyAction(new HelpDestination(((OpenPage) destination).page));
        } else if (destination instanceof HelpAction) {
            links.handleAction((HelpAction) destination);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The session starts up while the app is in front: saved devices reconnect, and the add
        // flow goes on once permission and the radio are there.
        viewModel(Session.class).startScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // A configuration change hands the store to the next instance; a real finish clears it.
        if (!isChangingConfigurations()) {
            ViewModelStore cleared = new ViewModelStore();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) viewModelStore().entries).entrySet()) {
                cleared.put(String.valueOf(entry.getKey()), (ViewModel) entry.getValue());
            }
            cleared.clear();
            viewModelStore().entries.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!p.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public wt0 f() {
        return registry;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        EntryCache store = cache;
        if (store == null) {
            NonConfigState last = (NonConfigState) getLastNonConfigurationInstance();
            if (last != null) {
                store = last.viewModelStore;
            }
        }
        if (store == null) {
            return null;
        }
        NonConfigState state = new NonConfigState();
        state.viewModelStore = store;
        return state;
    }

    /** The view-model store, taken over from the instance before a configuration change. */
    public EntryCache viewModelStore() {
        if (cache == null) {
            NonConfigState last = (NonConfigState) getLastNonConfigurationInstance();
            if (last != null) {
                cache = last.viewModelStore;
            }
            if (cache == null) {
                cache = new EntryCache(0);
            }
        }
        return cache;
    }

    /** The view model of the given class in this activity's store, created once by the app's factory. */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T viewModel(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Map<Object, Object> entries = viewModelStore().entries;
        Object existing = entries.get(key);
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        if (factory == null) {
            factory = new AndroidViewModelFactory(getApplication());
        }
        T created = (T) factory.create(modelClass);
        entries.put(key, created);
        return created;
    }
}
