/*
 * Each test writes dat.txt into a temporary folder and builds the viewer on it, which starts the
 * applet, then enters aliases and reads the message field, score bar and histogram.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Event;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/*************************************************************************************
The applet's jobs, as its host starts it from a folder holding dat.txt.
*************************************************************************************/
public class GradeTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Grade start(String dat) throws IOException{
		FileWriter writer = new FileWriter(new File(folder.getRoot(), "dat.txt"));
		writer.write(dat);
		writer.close();
		return new GradeViewer(folder.getRoot().getPath()).grade;
	}

	void enter(Grade grade, String alias){
		grade.aliasField.setText(alias);
		// Setting the text alone triggers nothing; the posted action event runs the look-up as if
		// Enter were pressed.
		grade.aliasField.postEvent(new Event(grade.aliasField, Event.ACTION_EVENT, alias));
	}

	@Test
	public void startAsksForTheAliasOrWarnsOfABadFile() throws IOException{
		assertEquals("Please enter your student aliase below",
			start("falcon 88.5\notter 92\n").messageField.getText());
		//a document base that names the page, not its folder
		assertEquals(2, new GradeViewer(new File(folder.getRoot(), "grade.html").getPath()).grade.studentCount);
		// The second line has a name but no score.
		assertEquals("Dat file is incorrectly formated. Please check the instructions",
			start("falcon 88.5\notter\nwren 59\n").messageField.getText());
	}

	@Test
	public void lookUpShowsScoreRankStatisticsAndHistogram() throws Exception{
		Grade grade = start("falcon 88.5\notter 92\nwren 59\nmarten 92\n");
		enter(grade, "falcon");
		assertEquals(4, grade.scoreBar.topScore);
		// Both 92s lie above 88.5, so rank is 3 and 3 of 4 scores give 75%; the mean 82.875 shows
		// as 82.87.
		assertEquals(3, grade.scoreBar.rank);
		assertArrayEquals(new String[]{"75%", "59.0", "92.0", "82.87", "16.00"}, grade.scoreBar.stats);
		double[] counts = new double[101];
		counts[59] = 1; counts[88] = 1; counts[92] = 2;
		assertArrayEquals(counts, grade.histogram.data.values, 0);
		// The score message may appear after the look-up returns, so this polls for up to five
		// seconds.
		for(int wait=0; wait<50 && !grade.messageField.getText().endsWith("."); wait++)
			Thread.sleep(100);
		assertEquals("falcon's score is 88.5.", grade.messageField.getText());

		enter(grade, "nobody");
		assertEquals("Your aliase is not found. Ask your instructor for help.", grade.messageField.getText());
	}

	@Test
	public void histogramDrawsWhenNoScoreIsFrom0To100() throws IOException{
		// Both scores lie above 100, outside the 101 histogram bins.
		Grade grade = start("falcon 150\notter 120\n");
		enter(grade, "falcon");
		grade.histogram.paint(new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
	}
}
