/*
 * Background thread that talks to a score server over HTTP: mode 0 downloads the top-ten list and
 * hands the text to GameScreen.parseHighScores, and mode 1 sends the player's name and score. The
 * connection and stream are static so closeConnection can shut them from another thread, and each
 * run path closes and nulls them in its finally block. A failed download clears three GameScreen
 * flags, while failed submissions are ignored. Any mode other than 0 or 1 does nothing.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class ScoreTask extends Thread
{

    int mode = 0;
    static HttpConnection connection;
    static InputStream stream;

    public ScoreTask(int mode)
    {
        this.mode = mode;
    }
    
    public final void run()
    {
        switch(mode)
        {
            case 0:
                try
                {
                    // Get Scores from Server ...
                    String serverAddress = "http://203.0.113.1/wapsite/ShowScore.asp?game=RomeoInLove&series=60&top=10";
                    connection = (HttpConnection) Connector.open(serverAddress);

                    stream = connection.openInputStream();
                    connection.getType();
                    // getLength returns -1 when the server sends no length, which selects the
                    // read-to-end branch below.
                    int length = (int) connection.getLength();

                    int responseCode = connection.getResponseCode();
                    // Any status other than 200 goes to the catch, which handles it the same way
                    // as a network error.
                    if(responseCode != HttpConnection.HTTP_OK)
                        throw new Exception("Cannot connect ... " + responseCode);
            
                    // Read the Message ..
                    String message = "";
                    if(length > 0)
                    {
                        int ch;
                        int received = 0;
                        // Reads at most length bytes and stops early at end of stream; each byte
                        // becomes one char, so the text is taken as one byte per character.
                        while(received < length && (ch = stream.read()) != -1)
                        {
                            message += (char) ch;
                            ++received;
                        }
                    }
                    else
                    {
                        int ch;
                        while((ch = stream.read()) != -1)
                            message += (char) ch;
                    }
                    if(message != null)
                        GameScreen.parseHighScores(message);
                }
                catch(Exception ex)
                {
                    // Any failure, including a bad status or a stream closed by closeConnection,
                    // leaves all three flags false.
                    GameScreen.scoreRequested = false;
                    GameScreen.scoreFetching = false;
                    GameScreen.scoresLoaded = false;
                }
                finally
                {
                    try
                    {
                        if(stream != null)
                        {
                            stream.close();
                            // Nulling after closing means a later closeConnection finds nothing
                            // left to close.
                            stream = null;
                        }

                        if(connection != null)
                        {
                            connection.close();
                            connection = null;
                        }
                        
                    }
                    catch(Exception ex)
                    {}
                }
                break;
            case 1:
                try
                {
                    // Submit the score to the server ...
                    String serverData = "http://203.0.113.1/wapsite/SubmitScore.asp?game=RomeoInLove&name=" + GameScreen.playerName + "&score=" + GameScreen.score + "&series=60";
                    connection = (HttpConnection) Connector.open(serverData);
                    // The request is sent only once the response is asked for, and the status it
                    // returns is not checked.
                    connection.getResponseCode();
                }
                catch(Exception ex)
                {}
                finally
                {
                    try
                    {
                        if(connection != null)
                        {
                            connection.close();
                            connection = null;
                        }
                    }
                    catch(Exception ex)
                    {}
                }
                break;
        }
    }


    /**
     * Closes the stream before the connection and clears both shared fields; it can be called from
     * another thread while run is waiting on the server.
     */
    static final void closeConnection()
    {
        try
        {
            if(stream != null)
                stream.close();
            stream = null;
            if(connection != null)
                connection.close();
            connection = null;
        }
        catch(Exception e){}
    }
}
