/*
 * Scores one computer move by playing it on the live board. computerTurn sows a chosen top-row bin
 * and flags whether stones reached the computer store, made a capture or ended in the store, then
 * compute turns those flags into a score. The stacks are changed in place, so a caller that only
 * wants the score must restore the sizes afterwards, as the game panel's tree builder does.
 */
package mp03v7;

public class ComputerTurn {

	
	/**
	 * These flags and sum are reset at the start of every computerTurn, so one instance can score
	 * several moves in a row.
	 */
	private boolean higherScore;
	private boolean capture;
	private boolean anotherTurn;
	private int sum;
	
	public ComputerTurn() {
		
		higherScore = false;
		capture = false;
		anotherTurn = false;
		sum = 0;
		
	}
	
	/**
	 * Weights are 15 for reaching the store, 25 for a capture and 60 for ending in the store.
	 * Ending in the store means the store was also reached, so such a move scores at least 75.
	 */
	public void compute() {
		if(higherScore) sum += 15;
		if(capture) sum += 25;
		if(anotherTurn) sum += 60;
		
		System.out.println("Chance of Winning: " + sum);
	}
	
	public int computerTurn(int index, Stack [] bins, Stack compBin) {
		
		higherScore = false;
		capture = false;
		anotherTurn = false;

		sum = 0;
		
		System.out.printf("\n[%d] Bin is used\n", index);
		
		
		int p = 6;
		
		// Sowing runs from index-1 down to bin 0, then into the computer store, then through bins
		// 6 to 11, then wraps to bin 5. Example: bin 3 holding 4 stones fills bins 2, 1 and 0 and
		// then the store, ending there, so it scores 15 + 60 = 75.
		int i = index - 1;
		int cons = bins[index].getSize(); // return size of specified bin
		 
		bins[index].setSize(0);
		
		while(cons != 0) {
			
			if(i > -1) {
				bins[i].push("PUSH");
				
				i--;
				cons--;
				
				// Capture
				if(cons == 0) {
					
					// out bound if else statement
					if(i + 1 >= 0 || i + 1 <= 6) {
						
						if(bins[i + 1].getSize() == 1) {
							
							capture = true;
							
							bins[i + 1].setSize(bins[i + 1].getSize() + bins[i + 7].getSize());
							
							// Take all stones when capture is done
							bins[i + 7].setSize(0);
							compBin.setSize(compBin.getSize() + bins[i + 1].getSize());
							bins[i + 1].setSize(0);
							
						}
					}
					
					for(int l = 0; l < 12; l++){
						
						if(l == 6)
							System.out.println("");
						
						System.out.printf("bin [%d]: %d ", l, bins[l].getSize());
										
					}
					
					System.out.printf("\nComputer Bin: %d", compBin.getSize());
					
					break;
				}
				
			} else if(i == -1) {
				compBin.push("PUSH");
				
				i--;
				cons--;
				
				higherScore = true;
				
				if(cons == 0) {
					anotherTurn = true;
					
					for(int l = 0; l < 12; l++){
							
						if(l == 6)
							System.out.println("");
						
						System.out.printf("bin [%d]: %d ", l, bins[l].getSize());
										
					}
					
					System.out.printf("\nComputer Bin: %d", compBin.getSize());
					
					break;
				}
					
			} else if (i < -1) {
				
				while(p != 12) {
					
					if(cons == 0) {
						
						for(int l = 0; l < 12; l++){
							
							if(l == 6)
								System.out.println("");
							
							System.out.printf("bin [%d]: %d ", l, bins[l].getSize());
											
						}
						
						System.out.printf("\nComputer Bin: %d", compBin.getSize());
						
						break;
					}
					
					bins[p].push("PUSH");
					
					p++;
					cons--;
					
						
				}
				
				i = 5;
				p = 6;
			}
		}
		
		
		System.out.println("\nAnother Turn: " + anotherTurn + " Capture: " + capture + " Higher Score: " + higherScore);
		
		compute();
		
		return sum;		
					
	}
	
}
