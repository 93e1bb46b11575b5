package mainui;

/**
 * What the main screen asks of MainViewModel (LoadInitData, SwitchDoMainClick).
 */
public abstract class MainIntent {
}
