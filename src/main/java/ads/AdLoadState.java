package ads;

/**
 * The app's DI component: preferences, billing, ads and network state for the screens.
 */
public class AdLoadState {
}
