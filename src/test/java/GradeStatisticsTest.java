/*
 * Checks rank, percentile and the text of the summary that the statistics class returns.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GradeStatisticsTest{
	String rankAndPercentile(double[] scores, int index){
		GradeStatistics stats = new GradeStatistics();
		String[] summary = stats.summarize(scores, index);
		// summary[0] is the percentile, and summarize leaves the rank in a field.
		return stats.rank + " " + summary[0];
	}

	@Test
	public void tiesShareTheRankAndCountWholeInThePercentile(){
		double[] scores = {70, 90, 80, 90, 60};
		// Both 90s share rank 1, and the 2 of 5 scores at or above 90 give 40%.
		assertEquals("1 40%", rankAndPercentile(scores.clone(), 3));
		assertEquals("5 100%", rankAndPercentile(scores.clone(), 4));
		assertEquals("2 100%", rankAndPercentile(new double[]{50, 90, 50}, 2));
	}

	@Test
	public void summaryKeepsTwoDecimalsWithTheirLeadingZero(){
		// The spread 0.07 is the n−1 standard deviation of 80 and 80.1.
		assertArrayEquals(new String[]{"100%", "80.0", "80.1", "80.05", "0.07"},
			new GradeStatistics().summarize(new double[]{80, 80.1}, 0));
		assertEquals("80.10", new GradeStatistics().computeStats(new double[]{80, 80.2})[0]);
	}
}
