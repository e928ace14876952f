/*
 * Copies options from an OptionSource into a CaptureOptionsBuilder's config. Handed to that
 * source's forEachOption, it copies every option, each with the value that retrieve returns.
 */
package camera.capture;

import camera.impl.ConfigOption;
import camera.impl.OptionSource;

/** Kind 0 copies each visited option of the source into the builder's bundle. */
public final class OptionVisitor implements OptionSource.Visitor {
    public final int kind;
    public final CaptureOptionsBuilder builder;
    public final OptionSource source;

    public OptionVisitor(int kind, CaptureOptionsBuilder builder, OptionSource source) {
        this.kind = kind;
        this.builder = builder;
        this.source = source;
    }

    @Override
    public void visit(ConfigOption option) {
        builder.config.insert(option, source.retrieve(option));
    }
}
