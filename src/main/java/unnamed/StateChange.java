/*
 * Packs thirteen small callbacks into one Function1 and chooses among them by kind. The selected
 * flag steers each branch. Some branches toggle state on a drawing target, set an alpha or rotate
 * a rotation. Others build an updated copy of a settings, upload-progress or demo-flow value, or
 * draw a scaled icon. Branches that mutate return Unit, and branches that copy return the new
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Both fields are fixed at construction, so one instance always runs the same branch with the same
 * flag.
 */
public final class StateChange implements Function1 {
    public final int kind;
    public final boolean selected;

    public StateChange(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    /**
     * The argument is cast to the type the branch expects, so passing the wrong type throws
     * ClassCastException. Any kind outside 0 to 12 falls to the default branch.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        float half = 0.5f;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        switch (kind) {
            case 0: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                // Kinds 0, 1, 7 and 8 behave identically and pass selected straight through.
                DrawHelper.applyState(drawTarget, selected);
                return unit;
            }
            case 1: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                DrawHelper.applyState(drawTarget, selected);
                return unit;
            }
            case 2: {
                AlphaTarget alpha = (AlphaTarget) value;
                alpha.getClass();
                // Full opacity when selected, otherwise half.
                alpha.setAlpha(selected ? 1.0f : half);
                return unit;
            }
            case 3: {
                ProductDeviceSettings settings = (ProductDeviceSettings) value;
                settings.getClass();
                Integer rotation = settings.rotation;
                // Adds 1 when selected and 3 otherwise, modulo 4, so the step is one forward or
                // one back. A null rotation counts as 0; for example, rotation 0 gives 1 when
                // selected and 3 when not.
                return ProductDeviceSettings.copy(settings, 0, null, null, 0, 0, 0, false, ((rotation != null ? rotation.intValue() : 0) + (selected ? 1 : 3)) % 4, 127);
            }
            case 4: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                if (selected) {
                    // Kinds 4 and 6 clear only when selected, while kind 9 clears only when not
                    // selected.
                    DrawHelper.clearState(drawTarget);
                }
                return unit;
            }
            case 5: {
                DrawHelpers scope = (DrawHelpers) value;
                scope.getClass();
                // Scale factor relative to a 40-unit wide design
                float scale = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 40.0f;
                long accent = JsonReader.colorOf(selected ? 4285486757L : 4280360485L);
                long fill = JsonReader.colorOf(selected ? 4293517300L : 4293456375L);
                long origin = ComposeHelpersKt2.scaledRect(scale, 0.0f, 4.0f, 40.0f, 32.0f).getPackedOrigin();
                long size = ComposeHelpersKt2.scaledRect(scale, 0.0f, 4.0f, 40.0f, 32.0f).getPackedSize();
                float strokeWidth = 6.0f * scale;
                // The stroke width is packed into one long as the same float in both the high and
                // low 32-bit halves.
                DrawHelpers.drawStroke(scope, fill, origin, size, (long)Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL, null, 240);
                long innerOrigin = ComposeHelpersKt2.scaledRect(scale, 0.5f, 4.5f, 39.0f, 31.0f).getPackedOrigin();
                long innerSize = ComposeHelpersKt2.scaledRect(scale, 0.5f, 4.5f, 39.0f, 31.0f).getPackedSize();
                float innerStrokeWidth = 5.5f * scale;
                // A second, inset rectangle is stroked in the accent color with a StrokeStyle
                // built from the scale.
                DrawHelpers.drawStroke(scope, accent, innerOrigin, innerSize, (long)Float.floatToRawIntBits(innerStrokeWidth) << 32 | Float.floatToRawIntBits(innerStrokeWidth) & 0xffffffffL, new StrokeStyle(scale, 0.0f, 0, 0, 30), 224);
                FilterPredicate rect;
                // Selected draws a larger centred rectangle; unselected draws a small one near the
                // top right.
                if (selected) {
                    rect = ComposeHelpersKt2.scaledRect(scale, 9.0f, 9.0f, 22.0f, 22.0f);
                } else {
                    rect = ComposeHelpersKt2.scaledRect(scale, 22.0f, 10.0f, 8.0f, 8.0f);
                }
                // The default color is used only when selected.
                long fillColor = selected ? ColorValue.DEFAULT : JsonReader.colorOf(4294956655L);
                DrawHelpers.drawFill(scope, fillColor, rect.getPackedOrigin(), rect.getPackedSize(), null, 120);
                PathShape path = PathFactory.create();
                Path outline = path.nativePath;
                if (selected) {
                    // Path coordinates are in unscaled design units; the matrix below scales them
                    // after the path is built.
                    outline.moveTo(16.5f, 15.649902f);
                    path.cubicTo(16.5f, 14.649902f, 16.93332f, 14.399902f, 17.799988f, 14.899902f);
                    path.lineTo(25.75f, 19.25f);
                    path.cubicTo(26.68332f, 19.75f, 26.68332f, 20.25f, 25.75f, 20.75f);
                    path.lineTo(17.799988f, 25.100098f);
                    path.cubicTo(16.93332f, 25.600098f, 16.5f, 25.350098f, 16.5f, 24.350098f);
                } else {
                    // The unselected outline is a different closed shape in the same design units.
                    outline.moveTo(5.0f, 30.799805f);
                    path.lineTo(12.100006f, 20.649902f);
                    path.cubicTo(12.699997f, 19.850098f, 13.316666f, 19.833496f, 13.949997f, 20.600098f);
                    path.lineTo(19.800003f, 27.600098f);
                    path.lineTo(23.949997f, 23.149902f);
                    path.cubicTo(24.583328f, 22.450195f, 25.233337f, 22.450195f, 25.899994f, 23.149902f);
                    path.lineTo(34.600006f, 30.850098f);
                    path.cubicTo(35.199997f, 31.6167f, 35.016663f, 32.0f, 34.050003f, 32.0f);
                    path.lineTo(5.949997f, 32.0f);
                    path.cubicTo(4.71666f, 32.0f, 4.399994f, 31.600098f, 5.0f, 30.799805f);
                }
                outline.close();
                // The scale is applied through a matrix rather than to each coordinate. The Matrix
                // is created lazily and then reused on later calls with the same path object.
                float[] matrix = MatrixUtils.identity();
                MatrixUtils.scale(matrix, scale, scale);
                if (path.matrix == null) {
                    path.matrix = new Matrix();
                }
                Matrix matrix2 = path.matrix;
                matrix2.getClass();
                JsonReader.setMatrixValues(matrix2, matrix);
                Matrix transformMatrix = path.matrix;
                transformMatrix.getClass();
                outline.transform(transformMatrix);
                // When selected, the path reuses the accent color chosen above.
                long pathFill = !selected ? JsonReader.colorOf(4286097812L) : accent;
                DrawHelpers.drawPath(scope, path, pathFill, null, 60);
                return unit;
            }
            case 6: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                if (selected) {
                    DrawHelper.clearState(drawTarget);
                }
                return unit;
            }
            case 7: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                DrawHelper.applyState(drawTarget, selected);
                return unit;
            }
            case 8: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                DrawHelper.applyState(drawTarget, selected);
                return unit;
            }
            case 9: {
                DrawTarget drawTarget = (DrawTarget) value;
                drawTarget.getClass();
                if (!selected) {
                    DrawHelper.clearState(drawTarget);
                }
                return unit;
            }
            case 10: {
                ProductMediaUploadProgress progress = (ProductMediaUploadProgress) value;
                progress.getClass();
                // Kinds 10 and 11 pass selected in different boolean positions of copy, each with
                // its own mask argument.
                return ProductMediaUploadProgress.copy(progress, 0.0d, false, this.selected, null, 11);
            }
            case 11: {
                ProductMediaUploadProgress progress = (ProductMediaUploadProgress) value;
                progress.getClass();
                return ProductMediaUploadProgress.copy(progress, 0.0d, this.selected, false, null, 13);
            }
            case 12: {
                ProductDemoFlowState state = (ProductDemoFlowState) value;
                state.getClass();
                DemoState edit = state.mediaEdit;
                // Only the nested mediaEdit is rebuilt, with a message chosen by selected. When
                // mediaEdit is null, null is passed in its place.
                return ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, edit != null ? DemoState.copy(edit, null, null, null, 0.0d, false, null, false, false, selected ? "无法播放所选视频，请重新选择。" : "无法读取所选内容，请重新选择。", null, 1535) : null, null, null, null, null, false, false, false, null, 0.0d, false, false, null, null, null, 33553919);
            }
            default: {
                ProductMediaPresentation presentation = (ProductMediaPresentation) value;
                presentation.getClass();
                // Same message choice as kind 12, applied directly to a media presentation.
                return ProductMediaPresentation.copy(presentation, null, null, 0.0d, false, null, false, false, selected ? "无法播放所选视频，请重新选择。" : "无法读取所选内容，请重新选择。", null, false, false, 3839);
            }
        }
    }
}
