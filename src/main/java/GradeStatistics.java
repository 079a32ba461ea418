/**********************************************************************************
A class to contain grade statistics, mean and standard deviation
**********************************************************************************/
public class GradeStatistics{
	// data members
	//bin counts for grade distribution
	double[] binCounts;
	int rank; // top 1, or rank depending on scoring system
	int percentile; // percentage of students at or below this score's tie group
	
	//compute mean and std
	String[] computeStats(double[] nData){
		String[] stats = new String[2];
		int nStudents = nData.length;
		double sum=0, avg=0, sumSquare = 0, std;
		for(int sInd=0; sInd<nStudents; sInd++){
			sum += nData[sInd];
		}
		avg = sum/nStudents;
		for(int sInd=0; sInd<nStudents; sInd++){
			sumSquare += (nData[sInd]-avg)*(nData[sInd]-avg);
		}
		std = sumSquare/(nStudents-1);
		int avgInt, avgDec, stdInt, stdDec;
		//a millionth of a hundredth keeps e.g. 80.1 from being cut to 80.09
		avgDec = (int)(avg*100+1e-6); avgInt= avgDec/100; avgDec %= 100;
		std = Math.sqrt(std);
		stdDec = (int)(std*100+1e-6); stdInt = stdDec/100; stdDec %= 100;
		stats[0] = "" + avgInt +"." + (avgDec<10 ? "0" : "") + avgDec;
		stats[1] = "" + stdInt +"." + (stdDec<10 ? "0" : "") + stdDec;
		return stats;
	}

	int rankOf(int[] ties, int[] indicesSorted, int index){ 
		//sorted indices, not sorted score, first time searching and comparing
		int stuRank = 0;
		int nTotal = indicesSorted.length;
		//okay, reverse the sorted indices since this is descending order
		int indicesNonDec[] = new int[nTotal];
		for(int sInd=0; sInd<nTotal; sInd++)
		indicesNonDec[sInd] = indicesSorted[nTotal-sInd-1];
		
		for(int sInd=0; sInd<nTotal; sInd++){
			if(indicesNonDec[sInd] == index){
				stuRank = ties[sInd] + 1; //ties+1 is rank
				//if indicesNonDec[sInd] is not the last, then check the tie case
				if(sInd != nTotal-1){
					//check the ties
					while(ties[sInd]==ties[sInd+1]){
						sInd++;
						//if sInd is at the end, then break
						if(sInd==nTotal-1) break;
					}
					percentile = (int)((sInd+1)*100.0F/nTotal + 0.5); 
					return stuRank;
				}else{//if last, then top
					percentile = 100;
					return stuRank;
				}
			}
		}//end of for, return 0 if index is not found
		return 0;
	}

	//score summary
	String[] summarize(double[] nData, int aInd){
		int nStudent = nData.length;
		String[] stats = new String[5]; //5 elements: percentile, min, max, average, std
		int[] indices = new int[nStudent];
		//for sorting
		for(int sInd=0; sInd<nStudent; sInd++){
			indices[sInd] = sInd;
		}
		//computing average and std
		String[] average = computeStats(nData);
		//sorting nData and keep the correspondance in index
		quickSort(nData, indices, 0, nData.length-1); //ascending order
		//compute tie positions
		int[] ties = computeTieStarts(nData, indices);
		//find rank of the student
		rank = rankOf(ties, indices, aInd);
		//top1 rank or percentile
		stats[0] = percentile + "%";
		//assemble the statistics: min, max, ave and std
		stats[1] = "" + nData[0];
		stats[2] = "" + nData[indices.length-1];
		stats[3] = average[0]; stats[4] = average[1];
		//compute the grade range
		binCounts = new double[101]; //counts of integer scores from 0 to 100
		for(int binInd=0; binInd<101; binInd++){
			for(int dataInd=0; dataInd<nStudent; dataInd++){
				if(((int)(Math.floor(nData[dataInd])))==binInd)
				binCounts[binInd]++;
			}
		}
		//return summaries
		return stats;
	}

	//compute tie positions, i.e., where a tie starts
	// consecutive first index of a clump 
	int[] computeTieStarts(double[] sortedData, int[] indexRanks){
		int[] ties = new int[sortedData.length];
		int count = sortedData.length;
		//count ties with grades only
		//computer tie start positions
		int tieStart=0;
		for(int gradeI=1; gradeI<count; gradeI++){
			ties[gradeI-1] = tieStart; //start and ending of that clump
			if(sortedData[count-gradeI] != sortedData[count-gradeI-1])tieStart = gradeI;
			else tieStart = ties[gradeI-1];
		}
		ties[count-1]=tieStart;
		return ties;
	}

	/* sorts grades such that grade[p] <= grade[r] iff p < r and returns
	 *  record[p] is similarly moved around
	 */
	void quickSort(double[] grades, int[] records, int p, int r){
		if(p<r){
			int q = partition(grades, records, p, r);
			quickSort(grades, records, p, q);
			quickSort(grades, records, q+1, r);
		}
	}

	// partition around the reference element
	int partition(double[] grades, int[] records, int p, int r){
		int i=0, j=0, tempRecord;
		double x = 0, tempGrade;
		x = grades[p];
		i=p-1; j=r+1;
		while(true){
			do{j--;}while(grades[j]>x);
			do{i++;}while(grades[i]<x);
			if(i<j){ //swap if i is on the left of j
				tempGrade = grades[i];
				grades[i] = grades[j];
				grades[j] = tempGrade;
				tempRecord = records[i];
				records[i] = records[j];
				records[j] = tempRecord;
			}else { //if i is to the right or at the same place
				return j;
			}
		}
	}
}
