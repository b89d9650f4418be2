package mp03v7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComputerTurnTest {

	// Bins 0-11 holding the given stones, then the computer's store
	private Stack[] bins(int... sizes) {
		Stack[] bins = new Stack[sizes.length];
		for (int i = 0; i < sizes.length; i++) {
			bins[i] = new Stack();
			bins[i].setSize(sizes[i]);
		}
		return bins;
	}

	@Test
	public void scoresStoreCaptureAndAnotherTurn() {
		ComputerTurn turn = new ComputerTurn();
		Stack[] board = bins(2, 0, 1, 4, 0, 0, 5, 3, 0, 0, 0, 0, 0);
		// The store is board[12] itself, so sowing into either changes one count.
		Stack store = board[12];
		// bin 0 sows the store, then bin 6
		assertEquals(15, turn.computerTurn(0, board, store));
		assertEquals(1, store.getSize());
		// Bin 0's second stone: 5 becomes 6.
		assertEquals(6, board[6].getSize());
		// bin 2 ends in the empty bin 1: its stone and the 3 across it go to the store
		assertEquals(25, turn.computerTurn(2, board, store));
		// 1 already in the store, plus bin 1's stone and bin 7's 3, gives 5.
		assertEquals(5, store.getSize());
		assertEquals(0, board[1].getSize());
		assertEquals(0, board[7].getSize());
		// bin 3 ends in the store: another turn
		assertEquals(75, turn.computerTurn(3, board, store));
		// Bin 3's 4 stones go to bins 2, 1, 0 and then the store.
		assertEquals(6, store.getSize());
	}

	@Test
	public void secondLapGoesOnIntoPlayersRow() {
		Stack[] board = bins(15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// the store, bins 6-11, bins 5-0, the store again, then bin 6
		assertEquals(15, new ComputerTurn().computerTurn(0, board, board[12]));
		// Bin 6 gets both the 2nd and the 15th stone.
		assertEquals(2, board[6].getSize());
		assertEquals(1, board[5].getSize());
	}
}
