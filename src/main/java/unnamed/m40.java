package unnamed;

/** A {@link LaunchScope} under the name the decompiled code gives it. */
public interface m40 extends LaunchScope {
}
