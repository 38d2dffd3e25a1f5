package unnamed;

/** An animation's state, handed on with a found item so the scroll can go on from it. */
public final class AnimationState {
}
