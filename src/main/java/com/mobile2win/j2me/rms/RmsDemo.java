package com.mobile2win.j2me.rms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The game's record store: one record with the level reached, the sound setting and the
 * five-row high score table, best first.
 */
public class RmsDemo
{
	String g_strStoreName;
	public int g_iGamelevel;
	public boolean g_bSoundOn;
	public String g_strArrHighScoreName[] = {"---","---","---","---","---"};
	public int g_iArrHighScoreVal[] = new int[5];

	public RmsDemo(String storeName)
	{
		g_strStoreName = storeName;
	}

	/**
	 * Reads the record, or on the first run creates the store with the defaults.
	 */
	public void readRMS()
	{
		RecordStore rs = null;
		try
		{
			rs = RecordStore.openRecordStore(g_strStoreName,true);
			if(rs.getNumRecords() == 0)
			{
				rs.closeRecordStore();
				rs = null;
				writeRMS();
				return;
			}
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
			g_iGamelevel = in.readInt();
			g_bSoundOn = in.readBoolean();
			for(int i = 0; i < g_iArrHighScoreVal.length; i++)
			{
				g_strArrHighScoreName[i] = in.readUTF();
				g_iArrHighScoreVal[i] = in.readInt();
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception in readRMS " + e);
		}
		finally
		{
			close(rs);
		}
	}

	public void writeRMS()
	{
		RecordStore rs = null;
		try
		{
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bout);
			out.writeInt(g_iGamelevel);
			out.writeBoolean(g_bSoundOn);
			for(int i = 0; i < g_iArrHighScoreVal.length; i++)
			{
				out.writeUTF(g_strArrHighScoreName[i]);
				out.writeInt(g_iArrHighScoreVal[i]);
			}
			byte data[] = bout.toByteArray();
			rs = RecordStore.openRecordStore(g_strStoreName,true);
			if(rs.getNumRecords() == 0)
				rs.addRecord(data,0,data.length);
			else
				rs.setRecord(1,data,0,data.length);
		}
		catch(Exception e)
		{
			System.out.println("Exception in writeRMS " + e);
		}
		finally
		{
			close(rs);
		}
	}

	void close(RecordStore rs)
	{
		try
		{
			if(rs != null)
				rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Exception in closing RMS " + e);
		}
	}

	/**
	 * The row that score enters, or -1 when it beats none of the stored ones.
	 */
	public int compareHighScore(int score)
	{
		for(int i = 0; i < g_iArrHighScoreVal.length; i++)
		{
			if(score > g_iArrHighScoreVal[i])
				return i;
		}
		return -1;
	}

	/**
	 * Puts name and score in row iRow, pushes the lower rows down (the last one drops out) and
	 * saves the table.
	 */
	public void storeHighScore(int iRow,int score,String name)
	{
		for(int i = g_iArrHighScoreVal.length - 1; i > iRow; i--)
		{
			g_strArrHighScoreName[i] = g_strArrHighScoreName[i - 1];
			g_iArrHighScoreVal[i] = g_iArrHighScoreVal[i - 1];
		}
		g_strArrHighScoreName[iRow] = name;
		g_iArrHighScoreVal[iRow] = score;
		writeRMS();
	}
}
