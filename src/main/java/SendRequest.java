/*
 * Performs one HTTP request on its own thread, chosen by the type passed to the constructor.
 * GET_SCORE reads the top-score text and hands it to MenuScreen.formatHOF. SET_SCORE submits the
 * player's name and score and reports the result through MenuScreen.g_bSetHOF. Any other type
 * makes run do nothing. Both paths close and null the shared connection in finally.
 */
import com.melrabex.j2me.deviceConstant.DeviceConstant_NK_240X320;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class SendRequest extends Thread implements GameConst,DeviceConstant_NK_240X320
{
	public final String URL_GET_SCORE = "http://203.0.113.10/wapsite/ShowScore.asp?game=RomeoInLove"+						   "&series=60&top=10";
	int type = -1;
	String name;
	String points;

	/**
	 * Static, so every instance and closeConnection share one connection and one stream.
	 */
	static HttpConnection connection = null; 
    static InputStream inputStream   = null;  
	
	public SendRequest(int t) 
	{
		type=t;
	}
	public void run() {
		 switch (type) {
		 case GET_SCORE:
			getScore();
			
			break;
			case SET_SCORE:
			setScore();
			break;	
		
		 }
	}

	private void setScore() {
		try {
			connection = (HttpConnection) Connector.open("http://203.0.113.10/wapsite/SubmitScore.asp?game=RomeoInLove&name="+MenuScreen.g_strPlayerName+"&score="+MenuScreen.g_iGamescore+"&series=60");
			// getResponseCode sends the request; any returned status sets g_bSetHOF, and any
			// exception clears it.
			connection.getResponseCode();
			MenuScreen.g_bSetHOF = true;
			
		} catch (Exception e) {
			MenuScreen.g_bSetHOF = false;
			
		}finally{
			try{
				
	              if(connection != null){  
	                connection.close();
	                connection = null;  
	              }
				}            
	            catch(Exception e){
	              
	            }	
		}
		
	}

	private void getScore() {
		   String dataRead="";  
		  
		    
			try {
				connection = (HttpConnection) Connector.open(URL_GET_SCORE);
				inputStream = connection.openInputStream();  
              
                // getLength returns -1 when the server sends no length, which selects the
                // read-to-EOF branch below.
                int contentLength = (int) connection.getLength();  
                int responseCode = connection.getResponseCode();  
                if (responseCode != HttpConnection.HTTP_OK) 
                {  
                    // A non-200 status goes to the catch, which clears the three retrieval flags
                    // just as a network failure would.
                    throw new Exception("Cannot connect ... " +responseCode);  
                } 
 

                if (contentLength > 0) 
                {  
                    int ch;
                    for (int i = 0; i < contentLength && (ch = inputStream.read()) != -1; i++)
                    {  
                        // Each byte becomes one char, so the text is read as single-byte
                        // characters.
                        dataRead = dataRead + (char)ch;  
                    } 
           
                } else 
                {  
                    // Read until EOF (len is -1)  
                    int ch;  
                    while ((ch = inputStream.read()) != -1) 
                    {  
                        dataRead = dataRead + (char) ch;  
                    }  
                } 
                     
                if(dataRead!= null)
                {
                	// Reached only after a 200 status and a complete read.
                	MenuScreen.formatHOF(dataRead);
                }
			} catch (Exception e) {
				
				MenuScreen.g_bGettingHOF = false;
				MenuScreen.g_bGettingHOF1 = false;
				MenuScreen.g_bGotHOF = false;
				
			}finally{
				
				 // Close failures are ignored; nulling the fields leaves nothing open for
				 // closeConnection to close again.
				 try{
					 
		              if(inputStream != null){
		            	  inputStream.close();
		            	 
		            	  inputStream = null;  
		              }
		              
		              if(connection != null){  
		                connection.close();
		                connection = null;  
		              }
					}            
		            catch(Exception e){
		              
		            }
				  
			}	
	}
	static void closeConnection(){
		
		// Each field is nulled after closing, so a later call finds nothing left to close.
		try {
			if(inputStream != null)
				inputStream.close();
			inputStream = null;
			if(connection != null)
				connection.close();
			connection = null;
			
		} catch (Exception e) {
			
		}
	}

}
