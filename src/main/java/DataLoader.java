import java.io.DataInputStream;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

/*************************************************************************************
The following class reads the data file dat.txt from the applet's host.
*************************************************************************************/
public class DataLoader{
	Vector values=new Vector();
	Vector names=new Vector();
	Grade owner;
	//get the owner applet
	public DataLoader(Grade own){
		owner = own;
	}
	//get the names as string vector
	Vector getNames(){
		return names;
	}
	//get all values as double vector
	Vector getValues(){
		return values;
	}
	
	//real job of parsing a stream, false if reading failed
	boolean parseStream(DataInputStream inStream){
		try{
			String line="";
			while((line= inStream.readLine())!=null){
				//parse a line
				StreamTokenizer strtokn = new StreamTokenizer(new StringBufferInputStream(line));
				//considered as whitespaces
				strtokn.whitespaceChars(';',';'); strtokn.whitespaceChars(',',',');
				strtokn.whitespaceChars('/','/'); strtokn.whitespaceChars(':',':');
				//end of line is significant
				strtokn.eolIsSignificant(true);
				//parsing a line
				String str;
				double dou;
				parseLine:
				while(true){
					switch(strtokn.nextToken()){
						case StreamTokenizer.TT_WORD:
							str = strtokn.sval;
							names.addElement(str); 
							//get the value
							switch(strtokn.nextToken()){
								case StreamTokenizer.TT_NUMBER:
								dou = strtokn.nval;
								values.addElement( new Double(dou) );
								continue parseLine;
								default:
								break parseLine;
							}
						case StreamTokenizer.TT_NUMBER:
							dou = strtokn.nval;
							names.addElement(""+(int)dou);
							//get the value
							switch(strtokn.nextToken()){
								case StreamTokenizer.TT_NUMBER:
								dou = strtokn.nval;
								values.addElement( new Double(dou) );
								continue parseLine;
								default:
								break parseLine;
							}
								case StreamTokenizer.TT_EOF:
								break parseLine;
					} //end of switch
				} //while(true)
			} //end of while((line= inStream.readLine())!=null)
		}catch(IOException ioe){
			owner.messageField.setText("An error occured in reading data.");	
			ioe.printStackTrace();
			return false;
		}
		return true;
	}
	
	//false if the data could not be fetched or read
	boolean fetchData(){
		try{
			//Applet host, dat.txt beside the applet's page
			URL url = new URL(owner.getDocumentBase(), "dat.txt");
			URLConnection urlConnect = url.openConnection();
			urlConnect.setDoInput(true);
			//open the data stream
			DataInputStream inStream = new DataInputStream(urlConnect.getInputStream());
			boolean parsed = parseStream(inStream); //parsing job
			inStream.close(); //stream closed
			return parsed;
		}catch(Exception e){
			e.printStackTrace();
			owner.messageField.setText("unable to connect and get the file.");
			return false;
		}
	}
}
