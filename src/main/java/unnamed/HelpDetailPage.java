package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HelpDetailPage implements Function3 {
    /**
     * Page metrics read with JsonReader.getFloat: pageMargin, bottomSpace and headerHeight.
     */
    public final JSONObject config;
    public final String pageId;
    public final HelpSection pageType;
    /**
     * Root object whose "pages" entry holds the "support" and "faq" pages; faq is the fallback
     * source for action and question-group nodes that carry no content of their own.
     */
    public final JSONObject pages;
    public final Map handlers;
    /**
     * Callback passed to the support page, the cards and the question groups, and captured by
     * every remembered click handler below.
     */
    public final Function1 navigator;
    /**
     * Authored nodes in display order; each must have a "name", and without sectioned spacing the
     * gaps come from each node's "y" and "height".
     */
    public final ArrayList nodes;
    /**
     * Invoked with the composer and 0 after the nodes, and only on Version pages.
     */
    public final Function2 versionSlot;
    public final FontLoader localizer;
    /**
     * When true, the gaps come from sectionConfig rather than from authored coordinates; it is
     * also passed on to DrawLabelText for text nodes.
     */
    public final boolean sectioned;
    public final JSONObject sectionConfig;
    /**
     * When non-null, it replaces the text of the title, introduction and category nodes and allows
     * the steps section to draw.
     */
    public final JSONObject articleInfo;
    /**
     * Needed by the status overview node and by Connection action nodes; if it is null when one of
     * these is reached, invoke logs and returns null instead of Unit.
     */
    public final ProductConnectionFacts permissionState;
    public final boolean hasAppExperience;
    public final List linkedNodes;
    /**
     * Supplies the "legalDocuments" array and the "copy" map keyed by titleKey, and is passed on
     * to QuestionGroup.
     */
    public final JSONObject copyStrings;
    public final String versionInfo;
    public final String appVersion;

    public HelpDetailPage(JSONObject jSONObject, String str, HelpSection helpSection, JSONObject jSONObject2, Map map, Function1 callback, ArrayList arrayList, Function2 suspendFunction2, FontLoader fontLoader, boolean z, JSONObject jSONObject3, JSONObject jSONObject4, ProductConnectionFacts productConnectionFacts, boolean z2, List list, JSONObject jSONObject5, String str2, String str3) {
        this.config = jSONObject;
        this.pageId = str;
        this.pageType = helpSection;
        this.pages = jSONObject2;
        this.handlers = map;
        this.navigator = callback;
        this.nodes = arrayList;
        this.versionSlot = suspendFunction2;
        this.localizer = fontLoader;
        this.sectioned = z;
        this.sectionConfig = jSONObject3;
        this.articleInfo = jSONObject4;
        this.permissionState = productConnectionFacts;
        this.hasAppExperience = z2;
        this.linkedNodes = list;
        this.copyStrings = jSONObject5;
        this.versionInfo = str2;
        this.appVersion = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            ValueKey valueKey = DisplayConstants.D;
            ValueKey valueKey2 = DisplayConstants.G;
            ValueKey valueKey3 = DisplayConstants.E;
            ValueKey valueKey4 = DisplayConstants.F;
            ConstraintsScope scope = (ConstraintsScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            dh dhVar = DisplayConstants.v;
            // When the caller left the scope bits (mask 6) unset, this fills them in: 4 if the
            // composer reports the scope as changed, 2 if not.
            if ((intValue & 6) == 0) {
                intValue |= composer.g(scope) ? 4 : 2;
            }
            // The body runs only when S agrees for these flags; otherwise V() is called and the
            // page keeps its earlier output.
            if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                float maxSize = scope.b();
                JSONObject jSONObject = this.config;
                // The two margins come off the available size: a scope size of 360 with pageMargin
                // 16 gives 360 - 32 = 328.
                float innerSize = maxSize - JsonReader.getFloat(jSONObject, "pageMargin") * 2.0f;
                ModifierCompanion companion = ModifierCompanion.a;
                ModifierChain c = SizeModifiers.h(companion, innerSize).c(SizeModifiers.c);
                fh alignment = DisplayConstants.l;
                String str = this.pageId;
                // The column gets the inner width and the alignment, a fading modifier driven by a
                // remembered carousel state, bottomSpace as the last float argument, and the
                // string "help-detail-" followed by pageId.
                ModifierChain M = BoxLayout.M(CoroutineLauncher.W(UiHelpers.createFadingModifier(vi.a.a(c, alignment), AppUiUtils.rememberCarouselState(composer), false, null, null, composer, 0, 14), 0.0f, 0.0f, 0.0f, JsonReader.getFloat(jSONObject, "bottomSpace"), 7), "help-detail-".concat(str));
                // The page's column aligns its nodes to the start (dhVar is the rows' vertical alignment).
                dp columnPolicy = cp.a(ComposeRunner.d, Alignments.Start, composer, 0);
                Integer valueOf = Integer.valueOf(Long.hashCode(composer.T));
                ApplierHandle m2 = composer.m();
                ModifierChain rememberModifierCached = DeviceDialogComposablesKt.rememberModifierCached(composer, M);
                ComposeShape nodeFactory = yq0.a0;
                // The four U calls that follow store the layout policy, the applier handle, the
                // hash and the modifier under the DisplayConstants keys. The brand box and the
                // support row repeat this same emit sequence.
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                UiHelpers.U(valueKey4, composer, columnPolicy);
                UiHelpers.U(valueKey3, composer, m2);
                UiHelpers.U(valueKey2, composer, valueOf);
                UiHelpers.R(composer);
                UiHelpers.U(valueKey, composer, rememberModifierCached);
                HelpSection helpSection = HelpSection.Contact;
                HelpSection helpSection2 = this.pageType;
                JSONObject jSONObject2 = this.pages;
                Function1 callback = this.navigator;
                // Contact pages skip the node list entirely and draw only the support page from
                // pages.support, with headerHeight passed as its top offset.
                if (helpSection2 == helpSection) {
                    composer.b0(1710943171);
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("pages").getJSONObject("support");
                    DeviceDialogComposablesKt.SupportPage(jSONObject3, JsonReader.getFloat(jSONObject, "headerHeight"), this.handlers, callback, composer, 0);
                    composer.r(false);
                } else {
                    composer.b0(1711258627);
                    ArrayList arrayList = this.nodes;
                    Iterator it = arrayList.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        JSONObject jSONObject4 = (JSONObject) it.next();
                        int i2 = i + 1;
                        // i can only be negative after an int overflow of the counter; r0 then
                        // runs and the loop ends by throwing.
                        if (i < 0) {
                            ComposeHelpersKt.r0();
                            throw null;
                        }
                        JSONObject jSONObject5 = jSONObject4;
                        String string = jSONObject5.getString("name");
                        boolean z = this.sectioned;
                        JSONObject jSONObject6 = this.sectionConfig;
                        // With sectioned set, the first node gets contentTop, title and
                        // introduction get paragraphGap, the steps heading and non-text question
                        // groups get headingGap, and everything else gets sectionGap. Otherwise
                        // the gap is this node's y minus the previous node's bottom (y plus
                        // height), or minus headerHeight for the first node, and never below 0.
                        // For example, y 120 after a node at y 80 with height 30 gives 10;
                        // overlapping nodes give 0.
                        float max = z ? i == 0 ? JsonReader.getFloat(jSONObject6, "contentTop") : bi0.K(new String[]{"文章 / 标题", "文章 / 导语"}).contains(string) ? JsonReader.getFloat(jSONObject6, "paragraphGap") : ComposeHelpersKt2.objectsEqual(string, "处理步骤") ? JsonReader.getFloat(jSONObject6, "headingGap") : (!string.startsWith("问题分组 /") || ComposeHelpersKt2.objectsEqual(jSONObject5.getString("type"), "text")) ? JsonReader.getFloat(jSONObject6, "sectionGap") : JsonReader.getFloat(jSONObject6, "headingGap") : Math.max(0.0f, JsonReader.getFloat(jSONObject5, "y") - (i == 0 ? JsonReader.getFloat(jSONObject, "headerHeight") : JsonReader.getFloat((JSONObject) arrayList.get(i - 1), "y") + JsonReader.getFloat((JSONObject) arrayList.get(i - 1), "height")));
                        // The spacer goes in before every node, including the first.
                        ChecksKt.b(composer, SizeModifiers.b(companion, max));
                        // The type test comes before any name test, so a text node is drawn as
                        // text whatever its name.
                        if (ComposeHelpersKt2.objectsEqual(jSONObject5.getString("type"), "text")) {
                            composer.b0(112346329);
                            // Article fields replace the authored text only for the three article
                            // names; a missing articleInfo, or any other name, keeps the node's
                            // own text.
                            String string2 = this.articleInfo != null && string != null ? switch (string) {
                                case "文章 / 标题" -> this.articleInfo.getString("title");
                                case "文章 / 导语" -> this.articleInfo.getString("introduction");
                                case "文章 / 分类" -> this.articleInfo.getString("category");
                                default -> null;
                            } : null;
                            if (string2 == null) {
                                string2 = jSONObject5.getString("text");
                            }
                            ComposeHelpersKt2.DrawLabelText(jSONObject5, null, string2, z, 0.0f, 0.0f, 0, null, false, null, composer, 0, 1010);
                            composer.r(false);
                        } else if (string.startsWith("品牌 / 组合")) {
                            composer.b0(2081849038);
                            x90 fillModifier = SizeModifiers.a;
                            MeasurePolicy boxPolicy = TransitionDefaults.d(DisplayConstants.o, false);
                            Integer valueOf2 = Integer.valueOf(Long.hashCode(composer.T));
                            ApplierHandle m4 = composer.m();
                            ModifierChain rememberModifierCached3 = DeviceDialogComposablesKt.rememberModifierCached(composer, fillModifier);
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            UiHelpers.U(valueKey4, composer, boxPolicy);
                            UiHelpers.U(valueKey3, composer, m4);
                            UiHelpers.U(valueKey2, composer, valueOf2);
                            UiHelpers.R(composer);
                            UiHelpers.U(valueKey, composer, rememberModifierCached3);
                            TextStyles.TypographyLocal("current-help-detail-brand.png", SizeModifiers.g(companion, JsonReader.getFloat(jSONObject5, "width"), JsonReader.getFloat(jSONObject5, "height")), null, null, 0, null, null, 0.0f, null, composer, 6, 508);
                            composer.r(true);
                            composer.r(false);
                        } else if (string.equals("使用说明 / 型号 / L1")) {
                            composer.b0(2081857013);
                            // The click handler is remembered: it is rebuilt only when the
                            // callback changed or nothing has been stored yet, so recomposition
                            // reuses the same object.
                            boolean g = composer.g(callback);
                            Object N = composer.N();
                            if (g || N == ComposerConstants.a) {
                                N = new EventDispatchAction(callback, 0);
                                composer.k0(N);
                            }
                            ComposeHelpersKt2.EntryPointCard(jSONObject5, (oe0) N, composer, 0);
                            composer.r(false);
                        } else if (string.equals("状态总览")) {
                            composer.b0(2081859938);
                            ProductConnectionFacts productConnectionFacts = this.permissionState;
                            if (productConnectionFacts == null) {
                                Logger.i("Required value was null.");
                                return null;
                            }
                            DeviceDialogComposablesKt.StatusOverview(jSONObject5, jSONObject2, productConnectionFacts, composer, 0);
                            composer.r(false);
                        } else if (string.startsWith("反馈 /") || string.startsWith("信息卡 /")) {
                            composer.b0(2081864766);
                            ProductConnectionFacts productConnectionFacts2 = this.permissionState;
                            String label = null;
                            // A Bluetooth note appears only on Connection pages whose permission
                            // is not Allowed. NotDetermined says the system will ask when a device
                            // is added; any other status asks the user to allow Bluetooth in
                            // settings. Other pages pass a null label.
                            if (this.pageType == HelpSection.Connection && productConnectionFacts2 != null && productConnectionFacts2.permission != PermissionStatus.Allowed) {
                                label = productConnectionFacts2.permission == PermissionStatus.NotDetermined ? "添加设备时，系统会询问是否允许使用蓝牙。" : "请在设置中允许使用蓝牙。";
                            }
                            ComposeHelpersKt2.InfoCard(jSONObject5, label, null, false, composer, 0, 12);
                            composer.r(false);
                        } else if (string.startsWith("操作 /") && this.pageType == HelpSection.Connection) {
                            composer.b0(2081879171);
                            ProductConnectionFacts productConnectionFacts3 = this.permissionState;
                            if (productConnectionFacts3 == null) {
                                Logger.i("Required value was null.");
                                return null;
                            }
                            DeviceDialogComposablesKt.ConnectionAction(jSONObject5, productConnectionFacts3, callback, composer, 0);
                            composer.r(false);
                        } else if (string.startsWith("操作 /")) {
                            composer.b0(2081883401);
                            JSONObject jSONObject7 = jSONObject5;
                            // An action node with no text items of its own is replaced by the faq
                            // page's child of the same name.
                            if (ComposeHelpersKt2.getTextItems(jSONObject5).isEmpty()) {
                                JSONObject jSONObject8 = jSONObject2.getJSONObject("pages").getJSONObject("faq");
                                jSONObject7 = ComposeHelpersKt2.findChildByName(jSONObject8, string);
                            }
                            String label = null;
                            // The custom label (meaning "back to the experience") is used only for
                            // the APP experience action, and only when hasAppExperience is set.
                            if (this.hasAppExperience && string.equals("操作 / APP 体验")) {
                                label = "返回体验";
                            }
                            // The handler is keyed on both the node name and the callback, because
                            // it captures both.
                            boolean g2 = composer.g(string) | composer.g(callback);
                            Object N2 = composer.N();
                            if (g2 || N2 == ComposerConstants.a) {
                                N2 = new SettingsMenuAction(string, callback);
                                composer.k0(N2);
                            }
                            // The mask defaults the enabled flag (bit 4), which ActionButton takes as given: enabled.
                            UiHelpers.ActionButton(jSONObject7, null, true, label, (oe0) N2, composer, 0, 6);
                            composer.r(false);
                        } else if (string.startsWith("问题分组 /")) {
                            composer.b0(2081905278);
                            JSONObject jSONObject9 = jSONObject5;
                            // Same faq fallback as for actions, triggered here by a node with no
                            // child objects.
                            if (ComposeHelpersKt2.getChildObjects(jSONObject5).isEmpty()) {
                                JSONObject jSONObject10 = jSONObject2.getJSONObject("pages").getJSONObject("faq");
                                jSONObject9 = ComposeHelpersKt2.findChildByName(jSONObject10, string);
                            }
                            ComposeHelpersKt2.QuestionGroup(jSONObject9, this.linkedNodes, this.copyStrings, callback, composer, 0);
                            composer.r(false);
                        } else if (string.equals("处理步骤")) {
                            composer.b0(114785099);
                            // Without articleInfo the steps node draws nothing, but the inner
                            // group is still opened and closed so that the group nesting stays the
                            // same in both cases.
                            if (this.articleInfo == null) {
                                composer.b0(114785098);
                                composer.r(false);
                            } else {
                                composer.b0(114785099);
                                JSONObject jSONObject11 = this.sectionConfig;
                                ComposeHelpersKt2.StepsSection(jSONObject5, this.articleInfo, jSONObject11, innerSize, composer, 0);
                                composer.r(false);
                            }
                            composer.r(false);
                        } else if (string.equals("版本信息")) {
                            composer.b0(2081915703);
                            ComposeHelpersKt2.VersionTagSection(jSONObject5, this.versionInfo, this.appVersion, composer, 0);
                            composer.r(false);
                        } else if (string.startsWith("法律入口 /")) {
                            composer.b0(114993574);
                            // The node name picks the legal document: the first legalDocuments
                            // entry whose nodeName equals it. If none match, SpacingAlignment.i
                            // runs and invoke returns null. The link title is looked up in the
                            // copy map through that entry's titleKey.
                            JSONArray jSONArray = this.copyStrings.getJSONArray("legalDocuments");
                            pn0 range = LongArrays.U(0, jSONArray.length());
                            ArrayList arrayList2 = new ArrayList(ComposeHelpersKt.sizeOrDefault(range));
                            IntRangeIterator it2 = (IntRangeIterator) range.iterator();
                            while (it2.hasNext) {
                                arrayList2.add(jSONArray.getJSONObject(it2.nextInt()));
                            }
                            Iterator it3 = arrayList2.iterator();
                            JSONObject jSONObject12;
                            while (true) {
                                if (!it3.hasNext()) {
                                    SpacingAlignment.i("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                jSONObject12 = (JSONObject) it3.next();
                                if (ComposeHelpersKt2.objectsEqual(jSONObject12.getString("nodeName"), string)) {
                                    break;
                                }
                            }
                            String string3 = this.copyStrings.getJSONObject("copy").getString(jSONObject12.getString("titleKey"));
                            // Keyed on the callback and the chosen document, since the router
                            // captures both.
                            boolean i3 = composer.g(callback) | composer.i(jSONObject12);
                            Object N3 = composer.N();
                            if (i3 || N3 == ComposerConstants.a) {
                                N3 = new AuthoredHelpRouter(callback, jSONObject12, 1);
                                composer.k0(N3);
                            }
                            ComposeHelpersKt2.EntryLink(jSONObject5, string3, (oe0) N3, composer, 0, 0);
                            composer.r(false);
                        } else if (string.equals("关于 / 联系支持入口")) {
                            composer.b0(115507833);
                            ArrayList childObjects2 = ComposeHelpersKt2.getChildObjects(jSONObject5);
                            // The column spacing (the link under its note) reproduces the authored gap between the two
                            // children. For example, a second y of 200 with a first y of 150 and
                            // height 30 gives 200 - 150 - 30 = 20. The node needs at least two
                            // children.
                            float j02 = JsonReader.getFloat((JSONObject) childObjects2.get(1), "y") - JsonReader.getFloat((JSONObject) childObjects2.get(0), "y") - JsonReader.getFloat((JSONObject) childObjects2.get(0), "height");
                            // The support row is a column spaced by j02, with 8 passed to its
                            // SpacingAlignment.
                            dp rowPolicy = cp.a(new SpacedAlignedArrangement(j02, true, new SpacingAlignment(8)), Alignments.Start, composer, 0);
                            Integer valueOf4 = Integer.valueOf(Long.hashCode(composer.T));
                            ApplierHandle m5 = composer.m();
                            ModifierChain rememberModifierCached4 = DeviceDialogComposablesKt.rememberModifierCached(composer, companion);
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            UiHelpers.U(valueKey4, composer, rowPolicy);
                            UiHelpers.U(valueKey3, composer, m5);
                            UiHelpers.U(valueKey2, composer, valueOf4);
                            UiHelpers.R(composer);
                            UiHelpers.U(valueKey, composer, rememberModifierCached4);
                            // The first child is drawn as plain text and the second as a link
                            // whose remembered handler calls the callback through
                            // EventDispatchAction with 1.
                            ComposeHelpersKt2.DrawLabelText((JSONObject) childObjects2.get(0), null, null, false, 0.0f, 0.0f, 0, null, false, null, composer, 0, 1022);
                            JSONObject jSONObject14 = (JSONObject) childObjects2.get(1);
                            boolean g3 = composer.g(callback);
                            Object N4 = composer.N();
                            if (g3 || N4 == ComposerConstants.a) {
                                N4 = new EventDispatchAction(callback, 1);
                                composer.k0(N4);
                            }
                            ComposeHelpersKt2.EntryLink(jSONObject14, null, (oe0) N4, composer, 0, 2);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            // Any node name not matched above closes its group and then fails with
                            // IllegalStateException naming pageId and the node.
                            composer.b0(2081949168);
                            composer.r(false);
                            throw new IllegalStateException(("Unsupported authored Help node: " + this.pageId + "/" + string).toString());
                        }
                        i = i2;
                    }
                    composer.r(false);
                }
                // The version slot is drawn after all nodes, so it always sits below the authored
                // content.
                if (this.pageType == HelpSection.Version) {
                    composer.b0(-83207838);
                    this.versionSlot.invoke(composer, 0);
                } else {
                    composer.b0(1715540657);
                }
                composer.r(false);
                if (this.pageId.equals("about")) {
                    composer.b0(1715583809);
                    JSONObject jSONObject15 = this.localizer.loadJson("localization").getJSONObject("aboutCopyright");
                    JSONObject jSONObject16 = this.pages.getJSONObject("pages").getJSONObject("support");
                    ComposeHelpersKt2.DrawLabelText(ComposeHelpersKt2.findChildByName(jSONObject16, "图片裁剪 / 说明"), BoxLayout.M(CoroutineLauncher.W(companion, 0.0f, 24.0f, 0.0f, 0.0f, 13), "about-copyright"), "© " + jSONObject15.getInt("year") + " " + jSONObject15.getString("ownerSource"), false, 0.0f, 0.0f, 0, null, true, LanguageTag.SimplifiedChinese, composer, 905969712, 248);
                    composer.r(false);
                } else {
                    composer.b0(1716029713);
                    composer.r(false);
                }
                // Closes the column node opened at the top of the body.
                composer.r(true);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including checked JSON exceptions, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
