import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/******************************************************************************************************
******************************************************************************************************
******HISTOGRAM CANVAS CLASS************************************
******************************************************************************************************
******************************************************************************************************
******************************************************************************************************/
public class HistogramCanvas extends Canvas {

	int gridSteps, scale, maxValue;//number steps on Y axis, scale 1, and value of one Y axis step
	Distribution data;
	Color barColor;
	
	void setData(Distribution aData){ //set the data properties
		gridSteps=0;
		scale=1;
		barColor= new Color(0, 180, 180); //cyan like color
		data= aData; //data should not be empty
		maxValue = computeScale();
	}

	//decide the scale and labels along y axis depending on the maximum value of
	//the data
	int computeScale(){
		double dataMax=0; //maximum of the data, default the absolute max
		int iMax=0;
		int dataSize = data.size();
		for(int dataIndex=0; dataIndex<dataSize; dataIndex++){
			double value=data.valueAt(dataIndex);  //okay to use negative numbers
			if( value > dataMax){
				dataMax = value;
			}
		}
		//scale preparation
		scale = 1; //for anormal case: all data negative
		int result=1;
		if(dataMax > 0){
			if(dataMax < 1){//less than 1, enlarge dataMax
				double temp=dataMax;
				while(temp < 1){
					scale *= 10;
					temp *=10;
				}
				dataMax *= scale;//enlargement of the result
			}//now dataMax is from 1 to 10, 10-99, 100-999, etc.
			iMax = (int)dataMax;
			while(iMax > 0){
				iMax/=10;
				result*=10;
			}//result is order of 10
			int multiple = (int) Math.ceil(dataMax*10/result);//number of tenths of the order
			gridSteps=multiple;
			return result/10;//value of one step on the Y axis
		}
		//no positive data, one step on the Y axis
		gridSteps=1;
		return 33;
	}

	public synchronized void paint(Graphics g){
		//translate to get the point of origin
		int fontHeight = g.getFontMetrics().getHeight(); //font height
		//base the widest value and label texts
		int labelWidth = g.getFontMetrics().stringWidth("112345.67"); //width reserved for axis labels
		if(data == null) return;
		Dimension dm = size(); //applet size
		final int topBound = 6*fontHeight; //top bound for Y axis
		int step;
		int nMarks = data.size(); //number of marks along X axis
		final int edge = dm.width - labelWidth; //right edge reference
		final int letterWidth = g.getFontMetrics().charWidth('W');
		//the bottom edge reference -- applet height -- x axis position
		final int bottomEdge = dm.height - 4*fontHeight;
		//origin point reference, horizontal axis
		Point origin = new Point(labelWidth, bottomEdge);
		//draw X axis
		g.drawLine(origin.x, origin.y, edge, origin.y);
		//draw the RIGHT arrow
		g.drawLine(edge - fontHeight/2, origin.y - fontHeight/6, 1+edge, origin.y);
		g.drawLine(edge - fontHeight/2, origin.y + fontHeight/6, 1+edge, origin.y);

		//draw Y axis
		g.drawLine(origin.x, topBound/2, origin.x, origin.y);
		//annotation
		g.drawString("Number of Students", letterWidth+4, 2*fontHeight);
		//draw the UP arrow
		g.drawLine(origin.x-fontHeight/6, topBound/2 + fontHeight/2, origin.x, topBound/2-1);
		g.drawLine(origin.x+fontHeight/6, topBound/2 + fontHeight/2, origin.x, topBound/2-1);
		//score steps and dataMarks along X and Y axes
		step = (origin.y-topBound/2-fontHeight)/gridSteps;
		//dataMark position and labels on X axis
		final int dataMark = (edge-origin.x-letterWidth)/nMarks;//dataMark size
		final int startMark = origin.y+letterWidth;
		final int labelBaseline = startMark+letterWidth;

		for(int dataIndex=0; dataIndex<nMarks+1; dataIndex++){
			int newDataMark = origin.x + dataMark*dataIndex;
			if(dataIndex%5==0){//every 5 data
				g.drawLine(newDataMark, startMark - fontHeight/3, newDataMark, origin.y);
				if(dataIndex%10==0){//every 10 data
					g.drawString(data.labelAt(dataIndex), newDataMark, labelBaseline);
					g.drawLine(newDataMark, startMark+1, newDataMark, origin.y);
				}
			}
		}
		g.drawString("Scores", edge, labelBaseline);//label of the horizontal axis
		int labelPosition = (edge-origin.x-data.getTitle().length())/2; //to the center
		//horizontal position for the title
		if(labelPosition<0) labelPosition = origin.x;//readability concern
		g.drawString(data.getTitle(), labelPosition, labelBaseline+fontHeight);//title for the data

		//dataMark position and labels on Y axis
		final int axisMark = origin.x-letterWidth; //dataMark position on y axis
		final int axisLabel = letterWidth+4;
		int max = maxValue;
		for(int layer=0; layer<gridSteps+1; layer++){
			int yPos = origin.y-step*layer;
			g.drawLine(axisMark, yPos, origin.x, yPos);
			String valueLabel = "";//initializing
			switch(scale){
				case 1: valueLabel += max*layer; break;//integer
				case 10: valueLabel += "." + max*layer;
				break;
				default : valueLabel += ".0" + (String.valueOf(max*layer).charAt(0));
			}
			if(layer==0) //the origin, 0
			g.drawString(" 0", axisLabel, yPos);
			else {//not the origin
			if(gridSteps>4){
				if(layer%2==0)//every second step
				g.drawString(valueLabel, axisLabel, yPos);
			}else g.drawString(valueLabel, axisLabel, yPos);
			}
			if(gridSteps<3){ //if only 1 or 2
				if(layer==1)//only 1 step
				g.drawLine(origin.x-letterWidth/2, origin.y-step/2, origin.x, origin.y-step/2);
				if(layer==2)//two steps, draw half way between
				g.drawLine(origin.x-letterWidth/2, origin.y-step*layer+step/2,
				origin.x, origin.y-step*layer+step/2);
			}
			
		}

		//bar charts
		for(int i=1; i<nMarks+1; i++){
			int xPos = origin.x+dataMark*(i-1);
			int yLength = (int)((scale*data.valueAt(i-1)/max)*step); //in the bar chart, this can be calculated as 0.xxxx!!!
			g.setColor(barColor); //set the color
			g.fillRect(xPos, origin.y-yLength, dataMark, yLength);//rectangular bar	
		}
	}
}
