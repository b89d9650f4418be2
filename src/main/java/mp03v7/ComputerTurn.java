package mp03v7;

public class ComputerTurn {

	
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
		
		Stack [] binTemp = bins;
		Stack compTemp = compBin;
		
		int p = 6;
		
		int i = index - 1;
		int cons = binTemp[index].getSize(); // return size of specified bin
		 
		binTemp[index].setSize(0);
		
		while(cons != 0) {
			
			if(i > -1) {
				binTemp[i].push("PUSH");
				
				i--;
				cons--;
				
				// Capture
				if(cons == 0) {
					
					// out bound if else statement
					if(i + 1 >= 0 || i + 1 <= 6) {
						
						if(binTemp[i + 1].getSize() == 1) {
							
							capture = true;
							
							binTemp[i + 1].setSize(binTemp[i + 1].getSize() + binTemp[i + 7].getSize());
							
							// Take all stones when capture is done
							binTemp[i + 7].setSize(0);
							compTemp.setSize(compTemp.getSize() + binTemp[i + 1].getSize());
							binTemp[i + 1].setSize(0);
							
						}
					}
					
					for(int l = 0; l < 12; l++){
						
						if(l == 6)
							System.out.println("");
						
						System.out.printf("bin [%d]: %d ", l, binTemp[l].getSize());
										
					}
					
					System.out.printf("\nComputer Bin: %d", compTemp.getSize());
					
					break;
				}
				
			} else if(i == -1) {
				compTemp.push("PUSH");
				
				i--;
				cons--;
				
				higherScore = true;
				
				if(cons == 0) {
					anotherTurn = true;
					
					for(int l = 0; l < 12; l++){
							
						if(l == 6)
							System.out.println("");
						
						System.out.printf("bin [%d]: %d ", l, binTemp[l].getSize());
										
					}
					
					System.out.printf("\nComputer Bin: %d", compTemp.getSize());
					
					break;
				}
					
			} else if (i < -1) {
				
				while(p != 12) {
					
					if(cons == 0) {
						
						for(int l = 0; l < 12; l++){
							
							if(l == 6)
								System.out.println("");
							
							System.out.printf("bin [%d]: %d ", l, binTemp[l].getSize());
											
						}
						
						System.out.printf("\nComputer Bin: %d", compTemp.getSize());
						
						break;
					}
					
					binTemp[p].push("PUSH");
					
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
