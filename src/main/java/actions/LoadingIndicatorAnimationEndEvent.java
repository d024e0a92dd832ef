package actions;

/**
 * Posted when the loading indicator's opening animation has ended.
 */
public class LoadingIndicatorAnimationEndEvent {
}
