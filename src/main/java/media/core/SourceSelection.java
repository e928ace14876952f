package media.core;

/** The source a selector is told to play. */
public class SourceSelection {
}
