import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/*************************************************************************************
Example host: it stands in for the browser or applet viewer that runs the Grade applet.
The document base is a folder holding dat.txt, the one argument or else the current folder.
*************************************************************************************/
public class GradeViewer extends Frame implements AppletStub, AppletContext{
	Grade grade = new Grade();
	//the browser's status line
	Label statusLabel = new Label();
	URL documentBase;

	public GradeViewer(String folder) throws IOException{
		super("Grade");
		//a folder's URL ends in '/', as for a page served at that folder
		documentBase = new File(folder).getCanonicalFile().toURL();
		grade.setStub(this);
		add("Center", grade);
		add("South", statusLabel);
		resize(600, 700);
		grade.init();
		grade.start();
		//a listener, since the text fields' input methods keep the old WINDOW_DESTROY event from the frame
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent event){
				grade.stop();
				grade.destroy();
				System.exit(0);
			}
		});
	}

	public static void main(String[] args) throws IOException{
		new GradeViewer(args.length > 0 ? args[0] : ".").show();
	}

	//the stub's part; isActive() is the window's own
	public URL getDocumentBase(){ return documentBase; }
	public URL getCodeBase(){ return documentBase; }
	public String getParameter(String name){ return null; }
	public AppletContext getAppletContext(){ return this; }
	public void appletResize(int width, int height){ }

	//the context's part: only the status line does something
	public void showStatus(String status){ statusLabel.setText(status); }
	public AudioClip getAudioClip(URL url){ return null; }
	public Image getImage(URL url){ return null; }
	public Applet getApplet(String name){ return null; }
	public Enumeration getApplets(){ return new Vector().elements(); }
	public void showDocument(URL url){ }
	public void showDocument(URL url, String target){ }
	public void setStream(String key, InputStream stream){ }
	public InputStream getStream(String key){ return null; }
	public Iterator getStreamKeys(){ return new Vector().iterator(); }
}
