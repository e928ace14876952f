/*
 * Builds camera configuration bundles, with the constructor's `kind` choosing the setup. Kind 1
 * targets PlayerInfo, kind 2 (or a caller-supplied bundle) applies preview defaults, and other
 * kinds start from an empty bundle. The same bundle then feeds preview settings, request configs
 * and per-key parameters. `create` fills a kind-0 builder by visiting every option of an existing
 * source.
 */
package camera.capture;

import app.camera.ConfigBuilder;
import app.camera.PlayerInfo;
import app.camera.PreviewUseCase;

import camera.impl.ConfigOption;
import camera.impl.ConfigSnapshot;
import camera.impl.EditableConfig;
import camera.impl.EditableConfigBundle;
import camera.impl.OptionPriority;
import camera.impl.OptionSource;
import camera.impl.OutputSettings;
import camera.impl.PreviewSettings;
import camera.impl.UseCaseKind;
import camera.impl.UseCaseSettings;
import camera.impl.UseCaseSettingsBuilder;

import camera.internal.TargetOptions;

import camera.interop.KeyOptions;

import camera.request.RequestConfig;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class CaptureOptionsBuilder implements ConfigBuilder, UseCaseSettingsBuilder {
    /**
     * The single bundle every method reads and writes. It is newly created, except when the caller
     * supplies one to the bundle constructor.
     */
    public final EditableConfigBundle config;
    /**
     * Read only by `getConfig`, which accepts kind 2 alone.
     */
    public int kind;

    public CaptureOptionsBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 1 validates and sets the PlayerInfo target class and names the bundle. Unlike
            // the preview path, it sets no capture kind.
            case 1:
                this.config = EditableConfigBundle.create();
                ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
                Object existingClass = null;
                try {
                    // An absent option surfaces as IllegalArgumentException and is treated as
                    // unset.
                    existingClass = config.retrieve(targetClassOption);
                } catch (IllegalArgumentException ignored) {
                }
                Class cls = (Class) existingClass;
                // A target class already set to another class is rejected rather than overwritten.
                if (cls != null && !cls.equals(PlayerInfo.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                }
                config.insert(targetClassOption, PlayerInfo.class);
                ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
                Object existingName = null;
                try {
                    existingName = config.retrieve(targetNameOption);
                } catch (IllegalArgumentException ignored) {
                }
                // Unnamed bundles get the canonical class name, a dash and a random UUID, so each
                // bundle's name is unique.
                if (existingName == null) {
                    String canonicalName = PlayerInfo.class.getCanonicalName();
                    config.insert(targetNameOption, canonicalName + "-" + UUID.randomUUID());
                }
                return;
            case 2:
                this.config = EditableConfigBundle.create();
                applyPreviewDefaults(config);
                return;
            case 3:
                this.config = EditableConfigBundle.create();
                return;
            default:
                this.config = EditableConfigBundle.create();
                return;
        }
    }

    /**
     * Mutates the caller's bundle in place, applying the same preview defaults as kind 2.
     */
    public CaptureOptionsBuilder(EditableConfigBundle configImpl) {
        this.kind = 2;
        this.config = configImpl;
        applyPreviewDefaults(configImpl);
    }

    // Preview setup shared by kind 2 and the config-based constructor.
    private void applyPreviewDefaults(EditableConfigBundle configImpl) {
        // Both callers pass `this.config` itself, so reads through `config` and writes through
        // `configImpl` act on the same bundle. The steps are: reject a foreign target class, set
        // the preview capture kind and target class, ensure a unique name, then default the output
        // mode.
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Object existingClass = null;
        try {
            existingClass = config.retrieve(targetClassOption);
        } catch (IllegalArgumentException ignored) {

        }
        Class cls = (Class) existingClass;
        if (cls != null && !cls.equals(PreviewUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }

        this.config.insert(UseCaseSettings.CAPTURE_KIND, UseCaseKind.PREVIEW);
        config.insert(targetClassOption, PreviewUseCase.class);

        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        Object existingName = null;
        try {
            existingName = config.retrieve(targetNameOption);
        } catch (IllegalArgumentException ignored) {

        }
        if (existingName == null) {
            String canonicalName = PreviewUseCase.class.getCanonicalName();
            config.insert(targetNameOption, canonicalName + "-" + UUID.randomUUID());
        }
        // An unset output mode (-1) defaults to 2.
        ConfigOption outputModeOption = OutputSettings.OUTPUT_MODE;
        // Starts at -1 so that an absent option and an explicit -1 both end up set to 2.
        Object outputMode = -1;
        try {
            outputMode = configImpl.retrieve(outputModeOption);
        } catch (IllegalArgumentException ignored) {

        }
        int intValue = ((Integer) outputMode).intValue();
        if (intValue == -1) {
            configImpl.insert(OutputSettings.OUTPUT_MODE, 2);
        }
    }

    @Override
    public EditableConfig getConfig() {
        // Only kind 2 exposes its bundle; every other kind throws NullPointerException.
        switch (this.kind) {
            case 2:
                return this.config;
            default:
                throw null;
        }
    }

    @Override
    public UseCaseSettings createSettings() {
        // Snapshots the bundle into PreviewSettings whatever the kind is.
        return new PreviewSettings(ConfigSnapshot.from(config));
    }

    /**
     * Starts from a kind-0 builder with an empty bundle and hands every option of the source to an
     * OptionVisitor that holds both the builder and the source.
     */
    public static CaptureOptionsBuilder create(OptionSource source) {
        CaptureOptionsBuilder builder = new CaptureOptionsBuilder(0);
        source.forEachOption(new OptionVisitor(0, builder, source));
        return builder;
    }

    public RequestConfig buildRequest() {
        // Wraps a snapshot of the current bundle in a RequestConfig built with mode 1.
        return new RequestConfig(1, ConfigSnapshot.from(config));
    }

    /**
     * Translates the camera capture-request key into its config option and inserts the value at
     * the given priority. How that priority resolves a clash with an existing value is decided by
     * the bundle.
     */
    public void setParameter(CaptureRequest.Key key, Object value, OptionPriority priority) {
        ConfigOption option = KeyOptions.optionFor(key);
        config.insertWithPriority(option, priority, value);
    }
}
