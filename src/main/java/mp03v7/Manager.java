/*
 * Creates the four screens, adds them all to the applet and switches between them by name, showing
 * one and hiding the rest. One ButtonListener is built with a reference back to this manager and
 * is attached to every exposed button.
 */
package mp03v7;

import javax.swing.JApplet;

public class Manager {
	
	private Help help;
	private GamePanel gamePanel;
	private CreditsPanel creditsPanel;
	private MainMenu mainMenu;
	private ButtonListener buttonListener;
	private JApplet applet;

	public Manager(MancalaTestClass applet){
	    help = new Help();
		gamePanel = new GamePanel();
		creditsPanel = new CreditsPanel();
	    mainMenu = new MainMenu();
		buttonListener = new ButtonListener(this);
		this.applet = applet;
		
		applet.add(gamePanel);
		applet.add(creditsPanel);
		applet.add(mainMenu);
		applet.add(help);
		
		// Runs before the listeners are attached and hides the other three panels, so the menu is
		// the only visible screen at start.
		showScreen("menu");
		
		addButtonListeners();
	}
	
	
	public void addButtonListeners() {
		
		mainMenu.getStartButton().addActionListener(buttonListener);
		mainMenu.getHelpButton().addActionListener(buttonListener);
		mainMenu.getCreditsButton().addActionListener(buttonListener);
		gamePanel.getBackButton().addActionListener(buttonListener);
		creditsPanel.getBackButton().addActionListener(buttonListener);
		help.getBackButton().addActionListener(buttonListener);

	}
	/**
	 * Each name is checked separately, and an unknown name changes nothing. "congrats" and
	 * "gameover" hide all four panels.
	 */
	public void showScreen(String screen) {
		if (screen.equals("menu")) {
			mainMenu.setVisible(true);
			gamePanel.setVisible(false);
			creditsPanel.setVisible(false);
			help.setVisible(false);
		}
		
		if (screen.equals("game")) {
			// Called on every switch to "game", before the panel is made visible.
			gamePanel.start();
			gamePanel.setVisible(true);
			mainMenu.setVisible(false);
			creditsPanel.setVisible(false);
			help.setVisible(false);
		}
		if (screen.equals("help")) {

			gamePanel.setVisible(false);
			mainMenu.setVisible(false);
			creditsPanel.setVisible(false);
			help.setVisible(true);
		}
		
		if (screen.equals("credits")) {

			gamePanel.setVisible(false);
			mainMenu.setVisible(false);
			creditsPanel.setVisible(true);
			help.setVisible(false);
		}
		
		if (screen.equals("congrats")) {

			mainMenu.setVisible(false);
			gamePanel.setVisible(false);
			creditsPanel.setVisible(false);
			help.setVisible(false);
		}
		if (screen.equals("gameover")) {

			mainMenu.setVisible(false);
			gamePanel.setVisible(false);
			creditsPanel.setVisible(false);
			help.setVisible(false);
		}
	}
	
	/**
	 * The getters return the same panel instances that were added to the applet.
	 */
	public GamePanel getGamePanel(){
		return gamePanel;
	}
	
	public Help getHelp(){
		return help;
	}
	
	public CreditsPanel getCreditsPanel(){
		return creditsPanel;
	}
	
	public MainMenu getMainMenu(){
		return mainMenu;
	}
}
