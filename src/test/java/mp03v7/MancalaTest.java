package mp03v7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

// Drives the applet as its host starts it and reads what its panels show
public class MancalaTest {

	private MancalaTestClass applet;

	@Before
	public void setUp() {
		applet = new MancalaTestClass();
		// Each test builds a fresh applet, so no game state carries over.
		applet.init();
	}

	private <T extends Component> T panel(Class<T> type) {
		// Returns the first content-pane component of the type; a missing one fails the test with
		// its name.
		for (Component c : applet.getContentPane().getComponents())
			if (type.isInstance(c)) return type.cast(c);
		throw new AssertionError("no " + type.getSimpleName());
	}

	private void assertShown(Class<?> type) {
		// Exactly the panels of the given type must be visible and all others hidden; the message
		// names the panel that differs.
		for (Component c : applet.getContentPane().getComponents())
			assertEquals(c.getClass().getSimpleName(), type.isInstance(c), c.isVisible());
	}

	private GamePanel startGame() {
		panel(MainMenu.class).getStartButton().doClick();
		return panel(GamePanel.class);
	}

	// Clicks the player's bins (6-11): the game panel's buttons after its Back button, in order
	private void play(GamePanel game, int... bins) {
		// Relies on the panel adding its bin buttons in order; bin 6 maps to index 0, and a bin
		// below 6 throws.
		List<JButton> buttons = new ArrayList<>();
		for (Component c : game.getComponents())
			if (c instanceof JButton && c != game.getBackButton()) buttons.add((JButton) c);
		for (int bin : bins)
			buttons.get(bin - 6).doClick();
	}

	// The numbers shown: bins 0-11, then the computer's store, then the player's store
	private int[] board(GamePanel game) {
		List<Integer> shown = new ArrayList<>();
		for (Component c : game.getComponents())
			if (c instanceof JLabel && ((JLabel) c).getIcon() == null) shown.add(Integer.valueOf(((JLabel) c).getText()));
		// the panel adds the player's store, the computer's store, then the twelve bins
		int[] board = new int[14];
		// The first two entries are the stores, so bin i is entry i + 2.
		for (int i = 0; i < 12; i++) board[i] = shown.get(i + 2);
		board[12] = shown.get(1);
		board[13] = shown.get(0);
		return board;
	}

	// cWins or pWins
	private boolean resultShown(GamePanel game) {
		for (Component c : game.getComponents())
			if (c instanceof JLabel && ((JLabel) c).getIcon() != null && c.isVisible()) return true;
		return false;
	}

	@Test
	public void menuButtonsSwitchPanelsAndBackReturns() {
		MainMenu menu = panel(MainMenu.class);
		assertShown(MainMenu.class);
		menu.getStartButton().doClick();
		assertShown(GamePanel.class);
		panel(GamePanel.class).getBackButton().doClick();
		assertShown(MainMenu.class);
		menu.getCreditsButton().doClick();
		assertShown(CreditsPanel.class);
		panel(CreditsPanel.class).getBackButton().doClick();
		assertShown(MainMenu.class);
		menu.getHelpButton().doClick();
		assertShown(Help.class);
		panel(Help.class).getBackButton().doClick();
		assertShown(MainMenu.class);
	}

	@Test
	public void playerSowsAndComputerReplies() {
		GamePanel game = startGame();
		// Four stones in each of twelve bins: 48 in play.
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 0, 0}, board(game));
		// bin 8 ends in the player's store: the player moves again
		play(game, 8);
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 4, 4, 0, 5, 5, 5, 0, 1}, board(game));
		// bin 6 ends in bin 10; the computer plays bin 3 (last stone in its store, another turn), then bin 0
		play(game, 6);
		// Bin 3's 4 stones reach bins 2, 1, 0 and the store; bin 0's 5 reach the store and bins 6
		// to 9.
		assertArrayEquals(new int[] {0, 5, 5, 0, 4, 4, 1, 6, 2, 7, 6, 5, 2, 1}, board(game));
	}

	@Test
	public void sowingPastComputerRowGoesOnInBinSix() {
		GamePanel game = startGame();
		play(game, 7, 9, 10);
		assertArrayEquals(new int[] {1, 0, 9, 0, 2, 1, 1, 2, 7, 1, 1, 8, 13, 2}, board(game));
		// eight stones: the player's store, bins 5 to 0, then bin 6; the computer replies with bin 0
		play(game, 11);
		// The computer's store is skipped on the way round.
		assertArrayEquals(new int[] {0, 1, 10, 1, 3, 2, 3, 2, 7, 1, 1, 0, 14, 3}, board(game));
	}

	@Test
	public void wholeGameEndsWithResult() {
		GamePanel game = startGame();
		// Always plays the highest non-empty player bin; the loop relies on the game ending.
		while (!resultShown(game)) {
			int[] board = board(game);
			int computerRow = 0, playerRow = 0, last = 0;
			for (int i = 0; i < 6; i++) computerRow += board[i];
			for (int i = 6; i < 12; i++) {
				playerRow += board[i];
				if (board[i] > 0) last = i;
			}
			assertTrue("a row is empty and no result shows", computerRow > 0 && playerRow > 0);
			play(game, last);
		}
		int[] board = board(game);
		// At the end all 48 stones sit in the two stores.
		assertEquals(48, board[12] + board[13]);
	}

	@Test
	public void lastStoneInStoreThatEmptiesRowEndsGame() {
		GamePanel game = startGame();
		play(game, 8, 6, 11, 8, 7, 8);
		assertArrayEquals(new int[] {0, 8, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1, 26, 4}, board(game));
		assertFalse(resultShown(game));
		// The single stone lands in the player's store and empties the row, so the game ends
		// rather than granting another move.
		play(game, 11);
		assertTrue(resultShown(game));
		int[] board = board(game);
		assertEquals(48, board[12] + board[13]);
	}

	@Test
	public void startAgainBeginsNewGame() {
		GamePanel game = startGame();
		play(game, 8, 6, 11, 8, 7, 8, 11);
		assertTrue(resultShown(game));
		game.getBackButton().doClick();
		startGame();
		// The panel found before the restart is checked, so restarting must reset that same panel.
		assertFalse(resultShown(game));
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 0, 0}, board(game));
		play(game, 8);
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 4, 4, 0, 5, 5, 5, 0, 1}, board(game));
	}

	@Test
	public void playerRowEmptiedOnComputerSideEndsGame() {
		GamePanel game = startGame();
		// bin 11, the only one left, ends in bin 3: the computer does not move
		play(game, 7, 10, 11, 6, 10, 8, 10, 11);
		assertTrue(resultShown(game));
		assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 4}, board(game));
		game.getBackButton().doClick();
		startGame();
		// seven stones end in bin 0
		play(game, 8, 6, 9, 8, 7, 8, 11);
		assertTrue(resultShown(game));
		assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 43, 5}, board(game));
	}

	@Test
	public void sowingTwiceAroundTheBoard() {
		GamePanel game = startGame();
		// bin 10 with 15 stones: the last goes into the player's store, who moves again
		play(game, 7, 6, 8, 9, 9, 6, 7, 8, 9, 11, 9, 10);
		assertArrayEquals(new int[] {1, 1, 1, 3, 3, 2, 1, 1, 2, 1, 1, 2, 23, 6}, board(game));
		game.getBackButton().doClick();
		startGame();
		// bin 11 with 13 stones ends in bin 11: the computer replies
		play(game, 8, 10, 6, 7, 10, 8, 7, 10, 8, 9, 7, 10, 11);
		assertArrayEquals(new int[] {0, 0, 1, 2, 1, 3, 0, 1, 1, 1, 1, 1, 20, 16}, board(game));
		game.getBackButton().doClick();
		startGame();
		// the computer's bin 2 with 19 stones goes on into bins 6 to 8 after its store
		play(game, 7, 6, 11, 7, 9, 10, 6, 8, 10, 11, 9, 6);
		assertArrayEquals(new int[] {2, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 1, 22, 8}, board(game));
	}
}
