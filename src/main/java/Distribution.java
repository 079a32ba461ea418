/******************************************************************************************************
******************************************************************************************************
******DOUBLE VECTOR CLASS FOR CIRCUMSTANTIAL INFORMATION********
******************************************************************************************************
******************************************************************************************************/
public class Distribution {
	double[] values; //the general vector
	String[] labels; //labels associated with each points in the vector
	String title;
	//constructor
	public Distribution(double[] someValues, String[] someLabels, String aTitle){ 
		values=someValues;
		labels=someLabels;
		title=aTitle;
   }
	//size() return the length of the vector
	public int size(){return (values.length);}
	//return the a data point along the X axis
	public double valueAt(int aPosition){
		return (values[aPosition]);
	}
	//return the dataMark text on X axis
	public String labelAt(int aPosition){ //return a string as the position dataMark
		return (labels[aPosition]);
	}
	public String getTitle(){
		return title;
	}
}
