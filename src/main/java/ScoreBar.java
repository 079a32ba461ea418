import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/*******************************************************************************************************
*******************************************************************************************************
***********************************SCORE BAR CANVAS CLASS************************************
*******************************************************************************************************
*******************************************************************************************************
******************************************************************************************************/
public class ScoreBar extends Canvas implements Runnable{
	Thread animThread; //animation thread
	int step; //how many score steps have been checked
	Image buffer; // double buffer
	Graphics bufferGraphics;
	int topScore; //number of students, the lowest rank
	int rank = 1; // student's rank
	Color color; //color for the top part
	String[] stats = new String[5];
	String scoreText;
	Grade owner;
	int finished; //0:still running; 1:finished


	public ScoreBar(Grade own){ // constructor
		//initialize components
		topScore = Integer.MAX_VALUE;
		owner = own;
	}

	//student to set results in the canvas
	void setResult(int top, int rk, String[] stat, String score){
		stopAnimation(); //a running animation ends before the new result
		topScore = top;
		rank = rk;
		stats = stat;
		scoreText = score;
		finished = 0;
		startAnimation();
	}

	public void update(Graphics g){ //to avoid flashing due to some default settings by virtual machine
		paint(g); //avoided repainting for avoiding flash
	}

	public void startAnimation(){
		//start the thread
		animThread= new Thread(this);
		animThread.start();
	}

	public void stopAnimation(){
		if(animThread == null) return;
		animThread.interrupt(); //run returns at its sleep
		try{
			animThread.join();
		}catch(InterruptedException e){
		}
	}

	public synchronized void paint(Graphics g){
		if(topScore < Integer.MAX_VALUE){ //if the data is enough
			//translate to get the point of origin
			Dimension dm = size(); //applet size
			buffer = createImage(dm.width, dm.height); //create a buffer
			bufferGraphics = buffer.getGraphics(); //the buffer's graphics context
			//get text size
			int fontHeight = bufferGraphics.getFontMetrics().getHeight(); //font height
			int topEdge = 6*fontHeight; //top edge reference
			//base the widest value and label texts
			int labelWidth = bufferGraphics.getFontMetrics().stringWidth("1112345.67"); //width reserved for axis labels
			final int edge = dm.width - labelWidth; //right edge reference
			int leftEdge = labelWidth;
			//the bottom edge reference -- applet height -- x axis position
			int bottomEdge = dm.height - 4*fontHeight;
			final int letterWidth = bufferGraphics.getFontMetrics().charWidth('W');
			//origin point reference, horizontal axis
			Point origin = new Point(leftEdge, bottomEdge);
			//draw X axis
			bufferGraphics.drawLine(origin.x, origin.y, edge, origin.y);
			//draw the RIGHT arrow
			bufferGraphics.drawLine(edge - fontHeight/2, origin.y - fontHeight/6, 1+edge, origin.y);
			bufferGraphics.drawLine(edge - fontHeight/2, origin.y + fontHeight/6, 1+edge, origin.y);

			//draw Y axis
			bufferGraphics.drawLine(origin.x, topEdge/2, origin.x, origin.y);
			//annotation
			bufferGraphics.drawString("Top (out of " + topScore + ")", letterWidth + 6, 2*fontHeight);
			//draw the UP arrow
			bufferGraphics.drawLine(origin.x-fontHeight/6, topEdge/2 + fontHeight/2, origin.x, topEdge/2-1);
			bufferGraphics.drawLine(origin.x+fontHeight/6, topEdge/2 + fontHeight/2, origin.x, topEdge/2-1);
			//score steps and dataMarks along X and Y axes
			final int topBound = 4*fontHeight; //top bound for Y axis
			int unitHeight = (origin.y-topBound)/topScore; //height of one rank step
			//dataMark position and labels on X axis
			final int labelBaseline = origin.y+letterWidth+letterWidth;
			final int startMark = (edge-origin.x)/2;
			bufferGraphics.drawString("Exams", edge, labelBaseline);
			bufferGraphics.drawString(" Min: " + stats[1] + "  Max: " + stats[2] + "  Average: " 
						+ stats[3] + "  Std: " + stats[4], origin.x+2*fontHeight, labelBaseline+fontHeight);
			//dataMark position and labels on Y axis
			final int axisMark = origin.x-letterWidth; //dataMark position on y axis
			final int axisLabel = letterWidth + 4;

			bufferGraphics.drawLine(axisMark, origin.y-unitHeight, origin.x, origin.y-unitHeight);
			bufferGraphics.drawString(topScore + "", axisLabel + fontHeight/3, origin.y);
			//filling the rectangle up to the current level
			bufferGraphics.setColor(Color.blue);
			bufferGraphics.fillRect(startMark, origin.y - step*(origin.y-topBound)/topScore,
			2*fontHeight, step*(origin.y-topBound)/topScore); //painting under the current level
			if(finished==1){ //when the animation has finished, show the student's rank
				bufferGraphics.setColor(Color.black);
				//messages about percentile rank and student top rank
				bufferGraphics.drawString("Top " + rank, startMark - fontHeight/2, 
						topBound + (origin.y-topBound)*(rank-1)/topScore - 3*fontHeight/2);
				bufferGraphics.drawString("Top " +stats[0], startMark - fontHeight/2, 
						topBound + (origin.y-topBound)*(rank-1)/topScore - fontHeight/2);
				//draw the Top 1 bar on the top
				bufferGraphics.drawString(1 + "", axisLabel + fontHeight/3, topBound );
				bufferGraphics.drawLine(axisMark, topBound, origin.x, topBound);
			}

			//draw the buffer on the applet
			g.drawImage(buffer, 0, 0, this);
		}
	}

	//run and repaint it
	public void run(){
		try{
			for(int i=0; i<topScore-rank+1+1; i++){
				step = i;
				Thread.sleep(150);
				repaint();
			}
			finished=1;
			repaint();
			owner.messageField.setText(owner.aliasField.getText() + "'s score is " 
			+ scoreText + ".");
		}catch(InterruptedException e){
			return;
		}
	}
}
