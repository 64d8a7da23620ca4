package MelnoVio;

// Drawn, keyed and tapped as the Help screen is, with the disclaimer's text
public class DisclamerScreen extends HelpScreen {

    public DisclamerScreen(MenuCanvas MC) {
        super(MC);
        // Assigned after super(MC), so this text replaces whatever HelpScreen's constructor leaves
        // in HelpText.
        HelpText = "Disclaimer : "
                + "!This game is for entertainment only. Ads are supplied by third parties;"
                + " the developer is not responsible for their content.";
    }
}
