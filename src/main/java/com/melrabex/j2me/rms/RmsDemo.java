package com.melrabex.j2me.rms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Keeps the sound setting, the unlocked level and the five-entry high-score table in one record
 * of the record store named at construction. A fresh store reads as sound on, level 0 and an
 * empty table.
 */
public class RmsDemo
{
	public static final int NO_OF_HIGHSCORES = 5;

	public boolean g_bSoundOn = true;
	public int g_iGamelevel = 0;
	public String[] g_strArrHighScoreName = new String[NO_OF_HIGHSCORES];
	public int[] g_iArrHighScoreVal = new int[NO_OF_HIGHSCORES];

	private String m_strStoreName;

	public RmsDemo(String storeName)
	{
		m_strStoreName = storeName;
		for(int i = 0; i < NO_OF_HIGHSCORES; i++)
			g_strArrHighScoreName[i] = "";
	}

	public void readRMS()
	{
		RecordStore rs = null;
		try
		{
			rs = RecordStore.openRecordStore(m_strStoreName, true);
			if(rs.getNumRecords() > 0)
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
				g_bSoundOn = in.readBoolean();
				g_iGamelevel = in.readInt();
				for(int i = 0; i < NO_OF_HIGHSCORES; i++)
				{
					g_strArrHighScoreName[i] = in.readUTF();
					g_iArrHighScoreVal[i] = in.readInt();
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception:RmsDemo:readRMS() : " + e);
		}
		close(rs);
	}

	public void writeRMS()
	{
		RecordStore rs = null;
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeBoolean(g_bSoundOn);
			out.writeInt(g_iGamelevel);
			for(int i = 0; i < NO_OF_HIGHSCORES; i++)
			{
				out.writeUTF(g_strArrHighScoreName[i]);
				out.writeInt(g_iArrHighScoreVal[i]);
			}
			byte[] data = bytes.toByteArray();
			rs = RecordStore.openRecordStore(m_strStoreName, true);
			if(rs.getNumRecords() > 0)
				rs.setRecord(1, data, 0, data.length);
			else
				rs.addRecord(data, 0, data.length);
		}
		catch(Exception e)
		{
			System.out.println("Exception:RmsDemo:writeRMS() : " + e);
		}
		close(rs);
	}

	private void close(RecordStore rs)
	{
		try
		{
			if(rs != null)
				rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Exception:RmsDemo:close() : " + e);
		}
	}

	// The slot iScore takes in the table, highest first, or -1 when it does not place
	public int compareHighScore(int iScore)
	{
		for(int i = 0; i < NO_OF_HIGHSCORES; i++)
			if(iScore > g_iArrHighScoreVal[i])
				return i;
		return -1;
	}

	// Puts the entry in iSlot and moves the lower entries down one; the last one drops out
	public void storeHighScore(int iSlot, int iScore, String strName)
	{
		for(int i = NO_OF_HIGHSCORES - 1; i > iSlot; i--)
		{
			g_strArrHighScoreName[i] = g_strArrHighScoreName[i - 1];
			g_iArrHighScoreVal[i] = g_iArrHighScoreVal[i - 1];
		}
		g_strArrHighScoreName[iSlot] = strName;
		g_iArrHighScoreVal[iSlot] = iScore;
	}
}
