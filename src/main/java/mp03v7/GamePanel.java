/*
 * Runs a sowing game of a human against the computer, played on twelve bins of four stones plus
 * one store per side. Bins 0–5 form the computer's top row and bins 6–11 the player's bottom row,
 * with bin j facing bin j+6. A click on one of six buttons calls distributeStones for the player's
 * move. When that move hands over the turn, the panel builds a one-level tree that scores all six
 * computer moves with ComputerTurn, finds the best score with traverse and plays it through
 * evaluate and evaluateComputerTurn, repeating while the chosen move earned another turn. gameOver
 * and computeScores end the game and show the winner overlay.
 */
package mp03v7;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GamePanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JButton backButton = new JButton(new ImageIcon(getClass().getResource("/back.png")));
	
	// IMAGE ICONS
	private ImageIcon hover;

	// BOARDS
	Board dboard;
	
	// BOOLEAN VARIABLES
	public static boolean stop = false;
	/**
	 * True only while the computer owns the turn; player clicks are ignored then.
	 * evaluateComputerTurn sets it, and distributeStones clears it once the computer's moves
	 * finish.
	 */
	private boolean compTurn = false;
	
	private JLabel cWins = new JLabel(new ImageIcon(getClass().getResource("/cWins.png")));
	private JLabel pWins = new JLabel(new ImageIcon(getClass().getResource("/pWins.png")));
	
	// STACKS
	private Stack [] bin = new Stack[12];
	/**
	 * Count labels drawn over each bin; updateLabel copies every bin size into them.
	 */
	private JLabel [] binLabel = new JLabel[12];
	
	private JLabel playerLab = new JLabel("0");
	private JLabel compLab = new JLabel("0");
	
	/**
	 * compBin collects the computer's stones and playerBin the player's; both count toward the
	 * totals in computeScores.
	 */
	private Stack compBin = new Stack();
	private Stack playerBin = new Stack();

	// COMPUTER MOVEMENT
	private GameTree[] gameTree = new GameTree[6];
	/**
	 * One scored node and one subtree per candidate computer bin 0–5, rebuilt by makeAGameTree on
	 * each computer move. gameRootTree joins them under a root whose value traverse raises to the
	 * best score.
	 */
	private GameNode[] gameNode = new GameNode[6];
	private GameNode gameRootNode;
	private GameTree gameRootTree;
	
	private int time = 1000;
	
	// BUTTONS
	private Icon[] hov    = new Icon[6];
	private JButton[] but = new JButton[6];

	public GamePanel() {

		// INITIALIZE PANELS
		setLayout(null);
		setSize(gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
		setBackground(Color.PINK);
		
		setFocusable(true);
		addKeyListener(new TAdapter());
		
		add(cWins);
		add(pWins);

		cWins.setVisible(false);
		pWins.setVisible(false);
		
		backButton.setBounds(640, 500, 140, 32);

		playerLab.setBounds(931,180,200, 200);
		compLab.setBounds(70,122,200,200);
		cWins.setBounds(250,150,600,400);
		pWins.setBounds(250,150,600,400);
		backButton.setBounds(747, 490, 300, 200);
		
		hover = new ImageIcon(getClass().getResource("/backHover.png"));

		backButton.setContentAreaFilled(false);
		backButton.setBorderPainted(false);
		backButton.setFocusPainted(false);
		backButton.setRolloverIcon(hover);
			
		add(backButton);
		add(playerLab);
		add(compLab);
		
		dboard = new Board(0,0);

		compBin.setSize(0);
		playerBin.setSize(0);
		
		for(int i = 0; i < 12; i++) {
			
			bin[i] = new Stack();
			bin[i].setSize(4);
			
		}
		
		// k and n shift each label 2 pixels further per column so that each top label lines up
		// above its facing bin. Bin 0 gets x = 0*120 + 225 = 225 and bin 6 gets 3*120 - 135 = 225;
		// bin 5 gets 835 and bin 11 gets 8*120 - 125 = 835.
		int k = 135;
		int n = 225;
		
		Font font = new Font("Candara", Font.BOLD, 35);
		Font font1 = new Font("Candara", Font.BOLD, 70);
		
		playerLab.setForeground(new Color(100,16,200));
		playerLab.setFont(font1);
		
		compLab.setForeground(new Color(100,10,200));
		compLab.setFont(font1);
		
		for(int i = 0; i < 12; i++) {
			
			binLabel[i] = new JLabel("" + bin[i].getSize());
			
			if(i > 5) {
				
				binLabel[i].setBounds((((i-3) * 120)) - k,345,50,50);
				k -= 2;
				
				
			} else {
				
				binLabel[i].setBounds(((i * 120)) + n,135,60,60);
				n += 2;
				
			}				
				
			binLabel[i].setForeground(new Color(158,76,0));
			binLabel[i].setFont(font);
						
			add(binLabel[i]);
		
		}
		
		// Button k plays bin k+6, and its normal and hover images are loaded from resources named
		// after that bin index; the panel itself listens for its clicks.
		for(int i = 0; i < hov.length; i++) {
			
			hov[i]   = new ImageIcon(getClass().getResource("/"+ (i+6) + ".png"));
			
			but[i]   = new JButton(new ImageIcon(getClass().getResource("/"+ (i+6) + "b.png")));
			
			but[i].setContentAreaFilled(false);
			but[i].setBorderPainted(false);
			but[i].setFocusPainted(false);
			but[i].setRolloverIcon(hov[i]);
			
			if(i == 0) but[i].setBounds(189,317,108,108);
			if(i == 1) but[i].setBounds(312,317,108,108);
			if(i == 2) but[i].setBounds(435,317,108,108);
			if(i == 3) but[i].setBounds(558,317,108,108);
			if(i == 4) but[i].setBounds(681,317,108,108);
			if(i == 5) but[i].setBounds(804,317,108,108);
			
			
			but[i].addActionListener(this);
			add(but[i]);
		}	
		
	}

	/**
	 * Resets the board for a new game: four stones in each bin, empty stores, hidden win overlays
	 * and refreshed labels. New Stack objects replace the bins rather than resizing the old ones.
	 */
	public void start() {
		
		for(int i = 0; i < 12; i++) {
			
			bin[i] = new Stack();
			bin[i].setSize(4);
		
		}
		
		compBin.setSize(0);
		playerBin.setSize(0);
		
		cWins.setVisible(false);
		pWins.setVisible(false);
		
		try {
			updateLabel(compBin,compLab);
		} catch (InterruptedException e) {}
		
	}
	
	/**
	 * The superclass call clears the panel before the board image is drawn; the sync flushes
	 * pending drawing on platforms that buffer it.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		drawing(g);
		Toolkit.getDefaultToolkit().sync();
	}

	public void drawing(Graphics g) {

		Graphics2D gd = (Graphics2D) g;

		gd.drawImage(dboard.getImage(), dboard.getX(), dboard.getY(), this);
		gd.setColor(Color.BLUE);
		gd.setFont(new Font("Arial", Font.PLAIN, 60));

		Toolkit.getDefaultToolkit().sync();

	}

	/**
	 * Walks all six children in post-order and raises the root's value to the largest value found
	 * in the tree, since makeAGameTree starts the root at 0. makeAGameTree must run first; a null
	 * child ends that branch. Example: child scores 15, 15, 15, 75, 15 and 15 leave the root at
	 * 75.
	 */
	public void traverse(GameTree currentTree) {
		
		if(currentTree == null) return;
		
		traverse(currentTree.getFirst());
		traverse(currentTree.getSecond());
		traverse(currentTree.getThird());
		traverse(currentTree.getFourth());
		traverse(currentTree.getFifth());
		traverse(currentTree.getSixth());
		
		if(gameRootTree.getRoot().getNodeValue() < currentTree.getRoot().getNodeValue()) {
			gameRootTree.getRoot().setNodeValue(currentTree.getRoot().getNodeValue());
		}
		
		System.out.println(currentTree.getRoot().getNodeValue() + " ");
			
	}
	
	/**
	 * Refreshes all twelve bin labels and both store labels from the current counts. Neither
	 * argument is read, so every call redraws the whole board whatever is passed.
	 */
	public void updateLabel(Stack bins, JLabel label) throws InterruptedException {
		
		
				

		for(int i = 0; i < 12; i++) {

			binLabel[i].setText("" + bin[i].getSize());
			
			
		}
		
		compLab.setText("" + compBin.getSize());
		playerLab.setText("" + playerBin.getSize());

		
		
	}
	
	/**
	 * Plays the chosen computer move on the real board in the same order as
	 * ComputerTurn.computerTurn, refreshing the labels after each stone. Ending in the store sets
	 * compTurn to true. Ending in a bin sets it to false, and a last stone landing in an empty top
	 * bin captures the facing bin through captureStones.
	 */
	public void evaluateComputerTurn(Stack chosenBin, int pos){
		
		System.out.println("Size: " + chosenBin.getSize());
			
		int p = 6;
		
		int i = pos - 1;
		int cons = chosenBin.getSize(); // return size of specified bin
		
		// Emptying the source bin first leaves cons as the only tally of stones still to place.
		chosenBin.setSize(0);
		
		while(cons != 0) {
			
			
			
			if(i > -1) {
				
				bin[i].push("PUSH");
			
				
				try {
					updateLabel(bin[i],binLabel[i]);
				} catch (InterruptedException e) {}
				
				i--;
				cons--;
				
				// Capture
				if(cons == 0) {
					
					// out bound if else statement
					if((i + 1 >= 0 || i + 1 <= 6) && bin[i + 1].getSize() == 1)
						captureStones(true, i);
					
					// i has already been decremented, so the last stone is in bin i+1; a size of
					// exactly 1 there means that bin was empty before.
					compTurn = false;
					
					break;
					
				}
				
			} else if(i == -1) {
				compBin.push("PUSH");
				
				try {
					updateLabel(compBin,compLab);
				} catch (InterruptedException e) {}
				
				i--;
				cons--;
				
				
				if(cons == 0) {
					compTurn = true;
					break;
				}
					
			} else if (i < -1) {
				
				while(p != 12) {
					
					if(cons == 0) {
						compTurn = false;
						break;
					}
					
					bin[p].push("PUSH");
					
					try {
						updateLabel(bin[p],binLabel[p]);
					} catch (InterruptedException e) {}
				
					
					p++;
					cons--;
					
				}
				
				// After bin 11 the sweep restarts on the top row at bin 5, and p is reset for the
				// next lap.
				i = 5;
				p = 6;
			}
		}
		
		
		
		
	}
	
	/**
	 * Plays the lowest-numbered bin whose score equals the root's best, so scores of 15, 15, 15,
	 * 75, 15 and 15 play bin 3. traverse must run first so the root holds the maximum; if every
	 * score is 0, bin 0 is chosen.
	 */
	public void evaluate() {
		
		
		if((gameRootTree.getFirst().getRoot().getNodeValue() == gameRootTree.getRoot().getNodeValue())){
			
			System.out.println("Use bin[0]...");
			evaluateComputerTurn(bin[0],0);
			
		} else if((gameRootTree.getSecond().getRoot().getNodeValue() == gameRootTree.getRoot().getNodeValue())) {
			
			System.out.println("Use bin[1]...");
			evaluateComputerTurn(bin[1],1);
			
		} else if((gameRootTree.getThird().getRoot().getNodeValue() == gameRootTree.getRoot().getNodeValue())) {
			
			System.out.println("Use bin[2]...");
			evaluateComputerTurn(bin[2],2);
			
		} else if((gameRootTree.getFourth().getRoot().getNodeValue() == gameRootTree.getRoot().getNodeValue())) {
			
			System.out.println("Use bin[3]...");
			evaluateComputerTurn(bin[3],3);
			
		} else if((gameRootTree.getFifth().getRoot().getNodeValue() == gameRootTree.getRoot().getNodeValue())) {

			System.out.println("Use bin[4]...");
			evaluateComputerTurn(bin[4],4);
			
		} else if((gameRootTree.getSixth().getRoot().getNodeValue() == gameRootTree.getRoot().getNodeValue())) {

			
			System.out.println("Use bin[5]...");
			evaluateComputerTurn(bin[5],5);
			
		}
		
		
		
		
		
		
	}
	
	// Capture logic for the computer or the player
	public void captureStones(boolean comp, int i) {
		
		// For the computer, i is one below the landing bin, so bin i+1 and its facing bin i+7 are
		// emptied into compBin: a last stone in bin 2 (i = 1) takes bins 2 and 8. For the player,
		// i is one past the landing bin, so bin i-1 and its facing bin i-7 go to playerBin: a last
		// stone in bin 8 (i = 9) takes bins 8 and 2.
		if(comp) {
			
			bin[i+1].setSize(bin[i+1].getSize() + bin[i+7].getSize());
			
			// Take all stones when capture is done
			bin[i+7].setSize(0);
			compBin.setSize(compBin.getSize() + bin[i+1].getSize());
			bin[i+1].setSize(0);
			
			compLab.setText("" + compBin.getSize());
			binLabel[i+1].setText("" + bin[i+1].getSize());
			binLabel[i+7].setText("" + bin[i+7].getSize());
			
			try {
				updateLabel(bin[i+1],binLabel[i+1]);
				updateLabel(bin[i+7],binLabel[i+7]);
				updateLabel(compBin,compLab);
			} catch (InterruptedException e) {}
			
		
		
		} else {
			
			System.out.println("bin index: " + i+"-1 bin across: " + i +"-7");
			
			bin[i-1].setSize(bin[i-1].getSize() + bin[i-7].getSize());
			
			bin[i-7].setSize(0);
			playerBin.setSize(playerBin.getSize() + bin[i-1].getSize());
			bin[i-1].setSize(0);

			playerLab.setText("" + playerBin.getSize());
			binLabel[i-7].setText("" + bin[i-7].getSize());
			binLabel[i-1].setText("" + bin[i-1].getSize());
			
			try {

				updateLabel(bin[i-1],binLabel[i-1]);
				updateLabel(bin[i-7],binLabel[i-7]);
				updateLabel(playerBin,playerLab);
			} catch (InterruptedException e) {
				
			}
						
		}
		
		
	}
	
	/**
	 * Prints the bins to standard output in two rows of six, followed by the computer store, to
	 * trace each computer move.
	 */
	public void displayBinSizes(){
		
		System.out.println("After Evaluating...");
		
		for(int l = 0; l < 12; l++){
			
			if(l == 6)
				System.out.println("");
			
			System.out.printf("bin [%d]: %d ", l, bin[l].getSize());
			
			
		}
		
		System.out.printf("\nComputer Bin: %d\n", compBin.getSize());
		
	}
	
	/**
	 * Scores each of the six computer bins by running ComputerTurn on the live stacks. After every
	 * trial it restores the twelve bin sizes and the computer store from a snapshot, so each move
	 * is scored from the same position. The six scored subtrees become children of a fresh root
	 * valued 0, ready for traverse.
	 */
	public void makeAGameTree() {
		
		
		
		System.out.println("--------------------------------------------------------------------------------------------------");
		
		ComputerTurn comp = new ComputerTurn();
		
		// Slots 0–11 hold the bin sizes and slot 12 the computer store; the player store is not
		// saved, because computerTurn does not touch it.
		int[] sizes = new int[13];
		
		for(int k = 0; k < 12; k++)
			sizes[k] = bin[k].getSize();
		
		sizes[12] = compBin.getSize();
		
		// Dynamically allocate the new game tree
		gameNode = new GameNode[6];
		gameTree = new GameTree[6];
		
		
		for(int k = 0; k < 6; k++){
			
			// Score each possible move, then restore the board
			gameNode[k] = new GameNode(comp.computerTurn(k, bin, compBin));
			gameTree[k] = new GameTree(gameNode[k]);
			
			for(int h = 0; h < 12; h++)
				bin[h].setSize(sizes[h]);
			
			compBin.setSize(sizes[12]);
			
			
			
		}
		
		// Dynamically allocate the new game tree
		gameRootNode = new GameNode(0);
		gameRootTree = new GameTree(gameRootNode);
		
		// in between nodes, sub trees
		gameRootTree.setFirst(gameTree[0]);
		gameRootTree.setSecond(gameTree[1]);
		gameRootTree.setThird(gameTree[2]);
		gameRootTree.setFourth(gameTree[3]);
		gameRootTree.setFifth(gameTree[4]);
		gameRootTree.setSixth(gameTree[5]);
		 
		
	}
	
	/**
	 * Plays the player's move from bin pos (6–11). Stones go up to bin 11, then into the player
	 * store, then down bins 5 to 0, then up from bin 6, and back to the store. Ending in the store
	 * keeps the turn with the player; ending anywhere else passes it to the computer. Example: bin
	 * 9 with 4 stones fills bins 10 and 11, the store and bin 5, then the computer moves. With an
	 * empty source bin the loop never runs and the turn does not pass.
	 */
	public void distributeStones(Stack chosenBin, int pos) {
		
		if(!compTurn) {
			
			binLabel[pos].setText("0");
			
			System.out.println("Size: " + chosenBin.getSize());
			
			int i = pos + 1;
			int cons = chosenBin.getSize(); // return size of specified bin
			
			chosenBin.setSize(0);
			
			while(cons != 0) {
				
				// Values of i past bin 11 are positions: 12 is the player store, and 13–17 mark
				// the pass through the computer row, which is sown with its own counter p.
				if(i > 11) {
					
					if(i == 12) {
						
						playerBin.push("PUSH");
						
						try {
							updateLabel(playerBin,playerLab);
							
						} catch (InterruptedException e) {
							
						}
						
						i++;
						cons--;
						
						if(cons == 0) {
							compTurn = false;
							
							if(gameOver()) {
								System.out.println("GAMEOVER");
								computeScores();
							}
							break;
						}
						
					} else if(i > 12 && i < 18) {
						
						int p = 5;
						
						// p walks the computer row from bin 5 down to bin 0.
						while(p != -1){
							
							if(cons != 0) {
								bin[p].push("PUSH");
								
								try {
									updateLabel(playerBin,playerLab);
									
								} catch (InterruptedException e) {
									
								}
								
								i++;
								p--;
								cons--;
								
							} else if(cons == 0) {
								
								if(gameOver()) {
									System.out.println("GAMEOVER");
									computeScores();
									break;
								}
								
								// A score of 60 or more can only come from a move that ends in the
								// computer store, since the other flags add at most 40. So the
								// computer keeps moving until its best move no longer earns
								// another turn.
								do{
									makeAGameTree();
									traverse(gameRootTree);
									evaluate();
									displayBinSizes();
								
								} while(gameRootTree.getRoot().getNodeValue() >= 60);
								
								
								compTurn = false;
								
								if(gameOver()) {
									System.out.println("GAMEOVER");
									computeScores();
								}
								break;
							}				
						} 
						
						// Once bin 0 has been passed, sowing continues along the player's row from
						// bin 6. i is then set to 12 so that the outer loop's next stone goes into
						// the player store.
						if(p == -1) {
							
							System.out.println("HAGU");
							int m = 6;
							
							while(m != 12 || cons == 0){
								
								if(cons == 0){
									
									if(gameOver()) {
										System.out.println("GAMEOVER");
										computeScores();
										break;
									}
									
									do{
										makeAGameTree();
										traverse(gameRootTree);
										evaluate();
										displayBinSizes();
									
									} while(gameRootTree.getRoot().getNodeValue() >= 60);
									
									compTurn = false;
									
									if(gameOver()) {
										System.out.println("GAMEOVER");
										computeScores();
									}
									
									break;
								}
								
								bin[m].push("PUSH");
								
								try {
									updateLabel(playerBin,playerLab);
									
								} catch (InterruptedException e) {
									
								}
								
								i++;
								m++;
								cons--;
								
							}
							
						}
						
						i = 12;
					}
					
					
					
					
				} else {
					
					bin[i].push("PUSH");
					
					try {
						updateLabel(bin[i],binLabel[i]);
					} catch (InterruptedException e) {}
					 
					i++;
					cons--;
					
					
					if(cons == 0) {
						
						// i already points one past the last bin sown, so bin i-1 holding exactly
						// 1 stone means the last stone fell into an empty player bin, which
						// captures the facing computer bin.
						if(this.bin[i-1].getSize() == 1) {
							captureStones(false, i);
						}
						
						// The game ends before the computer moves if either row is now empty.
						if(gameOver()) {
							System.out.println("GAMEOVER");
							computeScores();
							break;
						}

						
						do{
							makeAGameTree();
							traverse(gameRootTree);
							
							evaluate();
							displayBinSizes();
							
						} while(gameRootTree.getRoot().getNodeValue() >= 60);
					
						compTurn = false;
						
						if(gameOver()) {
							System.out.println("GAMEOVER");
							computeScores();
						}
						
						break;
					}
						
						
				}
				
			}
		
		}
		
	}
	
	/**
	 * Adds the stones still in each row to that side's store: bins 0–5 to the computer and bins
	 * 6–11 to the player. It then zeroes every bin label, shows the totals and shows the winner
	 * overlay. A tie shows the player's overlay, because only a strictly larger computer total
	 * wins.
	 */
	public void computeScores() {
		
		int comp = 0;
		int player = 0;
		
		for(int i = 0; i < bin.length; i++) {
			if(i < 6) comp += bin[i].getSize();
			else player += bin[i].getSize();
		}
		
		for(int i = 0; i < binLabel.length; i++) {
			binLabel[i].setText("0");
		}
		compLab.setText(""+(comp + compBin.getSize()));
	 	playerLab.setText("" + (player + playerBin.getSize()));
		
	 	if(comp + compBin.getSize() > player + playerBin.getSize()) {
	 		System.out.println("COMPUTER WON");
	 		cWins.setVisible(true);
	 	} else {
	 		System.out.println("PLAYER WON");
	 		pWins.setVisible(true);

	 	}
	}
	
	/**
	 * Shows the computer overlay for the exact string "computer" and the player overlay for any
	 * other value.
	 */
	public void gameOver(String winner) {
		
		if(winner.equals("computer"))
			cWins.setVisible(true);
		else 
			pWins.setVisible(true);
		
	}
	
	public JButton getBackButton(){return backButton;}

	/**
	 * Button k plays bin k+6 and is ignored while compTurn is true; buttons 1–5 are also ignored
	 * when their bin is empty.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if(e.getSource() == but[0] && !compTurn) {
			
					
			distributeStones(bin[6], 6);
						
		} else if (e.getSource() == but[1] && !compTurn && bin[7].getSize() != 0) {
			
			distributeStones(bin[7], 7);
			
		} else if (e.getSource() == but[2] && !compTurn && bin[8].getSize() != 0) {
		
			distributeStones(bin[8], 8);
			
		} else if (e.getSource() == but[3] && !compTurn && bin[9].getSize() != 0) {
			
			distributeStones(bin[9], 9);
			
		} else if (e.getSource() == but[4] && !compTurn && bin[10].getSize() != 0) {
			
			distributeStones(bin[10], 10);
			
		} else if (e.getSource() == but[5] && !compTurn && bin[11].getSize() != 0) {
			
			distributeStones(bin[11], 11);
			
		} 
		
		
		
		
	}

	/**
	 * Returns true only when the bin holds exactly one stone.
	 */
	public boolean isBinEmpty(Stack bin) {
	
		
		if(bin.getSize() == 1) return true;
		return false;
	}
	
	/**
	 * True when either row, bins 0–5 or bins 6–11, holds no stones; the stores are not counted.
	 */
	public boolean gameOver() {
		
		int comp = 0;
		int player = 0;
		
		System.out.println(bin.length + "");
		
		for(int i = 0; i < bin.length; i++) {
			if(i < 6) comp += bin[i].getSize();
			else player += bin[i].getSize();
		}
		
		if(player == 0 || comp == 0) return true;
		
		return false;
		
	}
	
	private class TAdapter extends KeyAdapter {
	}
}
