/*
 * Checks how CaptureOptionsBuilder fills its EditableConfigBundle. The int constructor picks a
 * target class, a per-builder target name and, for the preview kind, an output mode. The bundle
 * constructor adopts the caller's bundle in place: it keeps a given target name but forces the
 * preview output mode. The tests then take settings and requests from that bundle, copy it with
 * create, and store camera request parameters at a priority. Each test makes its own builders, so
 * no state is shared between tests.
 */
package camera.capture;

import static org.junit.Assert.*;

import android.hardware.camera2.CaptureRequest;
import app.camera.PlayerInfo;
import app.camera.PreviewUseCase;
import camera.impl.ConfigOption;
import camera.impl.EditableConfigBundle;
import camera.impl.OptionPriority;
import camera.impl.OutputSettings;
import camera.impl.PreviewSettings;
import camera.impl.UseCaseKind;
import camera.impl.UseCaseSettings;
import camera.internal.TargetOptions;
import camera.interop.KeyOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureOptionsBuilderTest {
    /**
     * An option that no builder default sets, so finding it in a copy or a request proves the
     * whole bundle was carried along, not only the defaults.
     */
    private static final ConfigOption OTHER = new ConfigOption("other");

    @Test
    public void kindOneTargetsPlayerInfo() {
        // Kind 1 gives a PlayerInfo target with no output mode. retrieve throws
        // IllegalArgumentException for an option that was never inserted, and the check for the
        // missing output mode below relies on that.
        EditableConfigBundle config = new CaptureOptionsBuilder(1).config;
        assertEquals(PlayerInfo.class, config.retrieve(TargetOptions.TARGET_CLASS));
        String name = (String) config.retrieve(TargetOptions.TARGET_NAME);
        // The name is the target class name, a hyphen, then 36 hex digits or hyphens, the length
        // of a textual UUID. The next builder must get a different name, so the suffix is made per
        // builder, not per class.
        assertTrue(name.matches("app\\.camera\\.PlayerInfo-[0-9a-f-]{36}"));
        assertThrows(IllegalArgumentException.class, () -> config.retrieve(OutputSettings.OUTPUT_MODE));
        assertNotEquals(name, new CaptureOptionsBuilder(1).config.retrieve(TargetOptions.TARGET_NAME));
    }

    @Test
    public void previewDefaults() {
        CaptureOptionsBuilder preview = new CaptureOptionsBuilder(2);
        assertSame(preview.config, preview.getConfig());
        assertEquals(UseCaseKind.PREVIEW, preview.config.retrieve(UseCaseSettings.CAPTURE_KIND));
        assertEquals(PreviewUseCase.class, preview.config.retrieve(TargetOptions.TARGET_CLASS));
        assertTrue(((String) preview.config.retrieve(TargetOptions.TARGET_NAME)).startsWith("app.camera.PreviewUseCase-"));
        assertEquals(2, preview.config.retrieve(OutputSettings.OUTPUT_MODE));

        // The builder uses this same bundle object rather than a copy. The caller's target name
        // survives, while the output mode -1 is replaced by the preview value 2.
        EditableConfigBundle given = EditableConfigBundle.create();
        given.insert(TargetOptions.TARGET_NAME, "mine");
        given.insert(OutputSettings.OUTPUT_MODE, -1);
        CaptureOptionsBuilder fromBundle = new CaptureOptionsBuilder(given);
        assertSame(given, fromBundle.config);
        assertEquals("mine", given.retrieve(TargetOptions.TARGET_NAME));
        assertEquals(2, given.retrieve(OutputSettings.OUTPUT_MODE));

        // A bundle that already names PlayerInfo as its target class clashes with the preview
        // target, so construction fails. Kind 3 builds, but its getConfig throws
        // NullPointerException, unlike kind 2, where getConfig returns the public config field.
        EditableConfigBundle clash = EditableConfigBundle.create();
        clash.insert(TargetOptions.TARGET_CLASS, PlayerInfo.class);
        assertThrows(IllegalArgumentException.class, () -> new CaptureOptionsBuilder(clash));
        assertThrows(NullPointerException.class, () -> new CaptureOptionsBuilder(3).getConfig());
    }

    @Test
    public void settingsAndRequestsCarryTheOptions() {
        // createSettings takes a snapshot: the insert after it changes the builder's bundle but
        // not settings.config. buildRequest reads the bundle at call time and so sees "changed". A
        // kind-3 builder makes requests of kind 1.
        CaptureOptionsBuilder builder = new CaptureOptionsBuilder(3);
        builder.config.insert(OTHER, "v");
        PreviewSettings settings = (PreviewSettings) builder.createSettings();
        builder.config.insert(OTHER, "changed");
        assertEquals("v", settings.config.retrieve(OTHER));
        assertEquals("changed", builder.buildRequest().config.retrieve(OTHER));
        assertEquals(1, builder.buildRequest().kind);
    }

    @Test
    public void createCopiesEveryOptionOfTheSource() {
        // Starts from a full preview bundle plus OTHER=7. create must reproduce each entry,
        // including the random target name, and keep the PreviewUseCase target.
        EditableConfigBundle source = new CaptureOptionsBuilder(2).config;
        source.insert(OTHER, 7);
        CaptureOptionsBuilder copy = CaptureOptionsBuilder.create(source);
        for (ConfigOption option : new ConfigOption[] {OTHER, TargetOptions.TARGET_NAME, OutputSettings.OUTPUT_MODE}) {
            assertEquals(source.retrieve(option), copy.config.retrieve(option));
        }
        assertEquals(PreviewUseCase.class, copy.config.retrieve(TargetOptions.TARGET_CLASS));
    }

    @Test
    public void setParameterStoresAtPriority() {
        // The same key is set OPTIONAL, then REQUIRED, then OPTIONAL again. The last call must not
        // replace the REQUIRED true, so setParameter lets a lower priority lose to a higher one
        // here. A plain insert afterwards still replaces the value.
        CaptureOptionsBuilder builder = new CaptureOptionsBuilder(0);
        builder.setParameter(CaptureRequest.CONTROL_AE_LOCK, false, OptionPriority.OPTIONAL);
        builder.setParameter(CaptureRequest.CONTROL_AE_LOCK, true, OptionPriority.REQUIRED);
        builder.setParameter(CaptureRequest.CONTROL_AE_LOCK, false, OptionPriority.OPTIONAL);
        assertEquals(true, builder.config.retrieve(KeyOptions.optionFor(CaptureRequest.CONTROL_AE_LOCK)));
        builder.config.insert(KeyOptions.optionFor(CaptureRequest.CONTROL_AE_LOCK), false);
        assertEquals(false, builder.config.retrieve(KeyOptions.optionFor(CaptureRequest.CONTROL_AE_LOCK)));
    }
}
