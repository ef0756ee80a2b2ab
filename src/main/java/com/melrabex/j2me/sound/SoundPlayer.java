/*
 * Wraps one MMAPI Player per sound resource, built from parallel arrays of resource names and MIME
 * types. Players are realized and prefetched at load and given the shared volumeLevel. playSound
 * stops every player before starting the requested one, so at most one sound from this object
 * plays at a time. A sound that fails to load leaves a null slot and a printed message.
 */
package com.melrabex.j2me.sound;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class SoundPlayer 
{

    // Variables 
    public int volumeLevel = 100;
    /**
     * Turning soundON off only stops new sounds from starting; a sound already playing continues
     * until stopSounds runs.
     */
    public boolean soundON = true;
    private Player players[];
    
    // Constructor
    public SoundPlayer(String fileNames[], String fileTypes[])
    {
        load(fileNames, fileTypes);
    }

    // Load Sounds ...
    private void load(String fileNames[], String fileTypes[])
    {
        players = new Player[fileNames.length];
        for(int i = 0; i < fileNames.length; i ++)
        {
            try
            {
                // Names are resolved as resources of java.lang.Object's class, so a name needs a
                // leading slash to be found from the root of the JAR.
                InputStream is = new Object().getClass().getResourceAsStream(fileNames[i]);
                // fileTypes is indexed with the same i, so each type pairs with the name at that
                // index.
                players[i] = Manager.createPlayer(is, fileTypes[i]);
                
                // Realizing and prefetching here acquires the media resources up front, so start
                // has less work to do later.
                players[i].realize();
                players[i].prefetch();
            }
            catch(Exception e)
            {
                System.out.println("Exception:SoundPlayer:SoundPlayer(String[],String[]) : 'index' : " + i + " : " + e);
            }
        }
        setAllVolumes();
    }
    
    // Play Sounds ...
    public final void playSound(int index)
    {
        try
        {
            if(index >= 0 && index < players.length)
            {
                // A sound that is already started is not restarted from the beginning; a null slot
                // throws here and lands in the catch.
                if(players[index].getState() != Player.STARTED && soundON)
                {
                    // Stopping all players first keeps only one sound playing.
                    stopSounds();
                    players[index].start();
                }
            }
            else
                System.out.println("Exception:SoundPlayer:playSound(int) : 'index' : " + index + " : " + "Sound Not Found");
        }
        catch(Exception e)
        {
            System.out.println("Exception:SoundPlayer:playSound(int) : 'index' : " + index + " : " + e);
        }
    }
    
    // Set Volume to All
    public final void setAllVolumes()
    {
        try
        {
            for(int i = 0; i < players.length; i ++)
            {
                if(players[i] != null)
                {
                    VolumeControl vc = (VolumeControl)players[i].getControl("VolumeControl");
                    // volumeLevel is used as the MMAPI level from 0 to 100; changing the field
                    // alone has no effect until this method runs again.
                    vc.setLevel(volumeLevel);
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Exception:SoundPlayer:setAllVolumes(int) : " + e);
        }
    }
    
    // Stop Sounds
    public final void stopSounds()
    {
        try
        {
            for(int i = 0; i < players.length; i ++)
                if(players[i] != null)
                    players[i].stop();
        }
        catch(Exception e)
        {
            System.out.println("Exception:SoundPlayer:stopSounds() : " + e);
        }
    }
}
