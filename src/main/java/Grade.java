import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Vector;

/****************************************************************************************************
******************************************************************************************************
*****************************************Main Applet Body*********************************************
******************************************************************************************************
******************************************************************************************************
*****************************************************************************************************/
public class Grade extends Applet {
	//main contents
	Distribution lastDistribution;
	// an canvas to display results
	HistogramCanvas histogram;
	//an canvas to display score bar
	ScoreBar scoreBar;
	//histogram base and data set
	Distribution distribution;
	//all aliases of students
	String[] aliases;
	double[] scores;
	// to be displayed on the top of applet, copyright
	Label copyrightLabel = new Label("GradeTA Ox.1 Copyright (c) 1997 & written by");
	Label freeCopyLabel = new Label("Get a free copy at http://www.gradesite.example/grade/");
	Label authorLabel = new Label("Alex Morgan");
	Label siteLabel = new Label("www.gradesite.example");
	//let student enter the alias in the box
	TextField aliasField = new TextField(20);
	//display message to the student
	TextField messageField = new TextField(40);
	int studentCount; //count of students
	//constraints for main body
	GridBagLayout mainLayout = new GridBagLayout();
	GridBagConstraints mainConstraints = new GridBagConstraints();
	//constraints for the top panel
	GridBagLayout panelLayout = new GridBagLayout();
	GridBagConstraints panelConstraints = new GridBagConstraints();
	//a panel to follow mainconstraints
	Panel panel = new Panel();
	String[] scoreLabels = new String[101];

	public void init(){
		//set background color
		this.setBackground(Color.white);
		//generate labels
		for (int kIndex=0; kIndex<101; kIndex++)
		scoreLabels[kIndex] = Integer.toString(kIndex); //labels for horizontal axis
		//layout components
		panel.setLayout(panelLayout);
		setLayout(mainLayout);
		layoutComponents();
		loadScores();
	}

	public void start(){
	}

	public void stop(){
	}
	
	//user has to get data file a copy of dat.txt
	//the format of the file is important! see dat.txt.
	void loadScores(){
		//create a DataLoader and fetch data from dat.txt
		DataLoader kLoader= new DataLoader(this);
		if(!kLoader.fetchData()) return; //the loader has shown the error
		Vector nameVector = kLoader.getNames();
		int nNames = nameVector.size();
		Vector valueVector = kLoader.getValues();
		if(nNames==valueVector.size()){
			studentCount = nNames; 
			aliases = new String[studentCount]; //load all names
			nameVector.copyInto(aliases);
			scores = new double[studentCount]; //load all scores
			for(int aInd=0; aInd<studentCount; aInd++){
				scores[aInd] = ( ( Double )valueVector.elementAt(aInd) ).doubleValue();
			}
			messageField.setText("Please enter your student aliase below"); //display alias entry
			return;
		}else{//if number of aliases don't match number of scores
			//a message goes out to warn .dat format error
			messageField.setText("Dat file is incorrectly formated. Please check the instructions");
		}
	}

	void layoutComponents(){
		//top labels
		addLabel(copyrightLabel,0,0);
		addLabel(authorLabel,0,1);
		addLabel(siteLabel,0,2);
		addLabel(freeCopyLabel,0,3);
		addLabel(new Label("                            "),0,4);
		addField(messageField, 0, 5);
		addField(aliasField, 0, 6); //the student's alias will be entered here
		messageField.setText("Please wait.");
		//Top panel
		mainConstraints.anchor=GridBagConstraints.NORTH; //attach to north
		mainConstraints.weightx=1; //total width distributed
		mainConstraints.weighty=0.4;//smaller share of height distributed to label panel
		mainConstraints.fill = GridBagConstraints.BOTH; //fill up the applet
		mainConstraints.gridwidth = GridBagConstraints.REMAINDER;
		mainConstraints.gridheight=1;
		mainLayout.setConstraints(panel, mainConstraints);
		add(panel);
		//the middle canvas with score check bar
		mainConstraints.anchor=GridBagConstraints.CENTER; //attach to center
		mainConstraints.weightx=1; //total width distributed
		mainConstraints.weighty=1;
		mainConstraints.fill = GridBagConstraints.BOTH; //fill up the applet
		mainConstraints.gridwidth = GridBagConstraints.REMAINDER;
		mainConstraints.gridheight=1;
		scoreBar = new ScoreBar(this);
		mainLayout.setConstraints(scoreBar, mainConstraints);
		add(scoreBar);
		//main canvas which will show the score distribution
		//the bottom canvas configuration
		// set constraints for main layout manager
		mainConstraints.anchor=GridBagConstraints.SOUTH; //attach to south
		mainConstraints.weightx=1;
		mainConstraints.weighty=1;
		mainConstraints.fill = GridBagConstraints.BOTH; //fill up the applet
		mainConstraints.gridwidth = GridBagConstraints.REMAINDER;
		mainConstraints.gridheight = 1;
		// create the histogram canvas and add it to the layout
		histogram = new HistogramCanvas();
		mainLayout.setConstraints(histogram, mainConstraints);
		add(histogram);
	}

	void addField(TextField field, int gridx, int gridy){
		panelConstraints.anchor=GridBagConstraints.CENTER;
		panelConstraints.gridx = gridx;
		panelConstraints.gridy = gridy;
		panelConstraints.weightx = 1.0; //evenly distributed
		panelConstraints.weighty = 1.0;
		panelConstraints.fill = GridBagConstraints.NONE;
		panelConstraints.gridwidth = 1;
		panelConstraints.gridheight = 1;
		panelLayout.setConstraints(field, panelConstraints);
		panel.add(field);
	}

	void addLabel(Label label, int gridx, int gridy){
		panelConstraints.anchor=GridBagConstraints.CENTER;
		panelConstraints.gridx = gridx;
		panelConstraints.gridy = gridy;
		panelConstraints.weightx = 1; //evenly distributed
		panelConstraints.weighty = 1;
		panelConstraints.fill = GridBagConstraints.NONE;
		panelConstraints.gridwidth = 2;
		panelConstraints.gridheight = 1;
		panelLayout.setConstraints(label, panelConstraints);
		panel.add(label);
	}

	public boolean handleEvent(Event event){
		//show introduction of the applet on the browser's statusline
		getAppletContext().showStatus("GradeTA Ox.1 (c) 1997 written by A. Morgan.");
		switch(event.id){
			case Event.ACTION_EVENT:
				if(event.target == aliasField){ //if an alias is entered
					for(int aInd=0; aInd<studentCount; aInd++){
						if( aliasField.getText().compareTo(aliases[aInd]) == 0){
							messageField.setText( aliasField.getText() + ", look your score here. ");
							//score distribution, i.e. grouping data
							double[] stuScores = new double[studentCount];
							for(int sInd=0; sInd<studentCount; sInd++)
								stuScores[sInd] = scores[sInd];
							GradeStatistics stats = new GradeStatistics();
							String[] statistics = stats.summarize(stuScores, aInd);
							String studentScore = Double.toString(scores[aInd]); //student's score
							//update the score bar
							scoreBar.setResult(studentCount, stats.rank, statistics, studentScore);
							distribution = new Distribution(stats.binCounts, scoreLabels,
							"The Distribution of " + studentCount + " Scores");
							//setting data sets and repaint the histogram
							histogram.setData(distribution);
							histogram.repaint();
							return true;
						}
					} 
					//alias not found
					messageField.setText("Your aliase is not found. Ask your instructor for help.");
					return true;
				}
				break;
		} //end of switch
		return false;
	}
}
