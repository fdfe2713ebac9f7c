package com.obmevik.gallery;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A horizontal page of hotspots. clip is bounds inset by gap on each side, and moves keep that
 * relation while shifting every hotspot by the same amount.
 */
public class Strip 
{
    private float scale;
    private int gap;   
    private ShiftListener listener;
    
    public Rect bounds;
    public Rect clip;
    public Rect scaledBounds;
    public Rect scaledClip;
    public int index;
    public ArrayList hotspots = new ArrayList();
    public ImageButton pressed;

    public Strip(float scale, int index, Rect boundingBox, Rect clipRect)
    {
        this.scale = scale;
        this.index = index;
        this.bounds = boundingBox;
        this.clip = clipRect;
        // gap is measured on the left side only and applied to both sides in moveTo. For example,
        // bounds left 0 and clip left 10 give gap 10.
        gap = Math.abs(clipRect.left-boundingBox.left);        
        updateScaledRects();
    }
    
    private void updateScaledRects()
    {
        scaledBounds = new Rect((int)(bounds.left*scale),(int)(bounds.top*scale),(int)(bounds.right*scale),(int)(bounds.bottom*scale));
        scaledClip = new Rect((int)(clip.left*scale),(int)(clip.top*scale),(int)(clip.right*scale),(int)(clip.bottom*scale));
    }
    
    public void recycle()
    {
        if (hotspots == null)
            return;
        
        for (Object o: hotspots)
        {
            ((ImageButton)o).release();
        }
        
        hotspots = null;
    }
    
    /**
     * Keeps the width and moves the hotspots by the change in the left edge: left 100 → 40 moves
     * them by -60.
     */
    public void moveTo(int x)
    {
        int w = bounds.width();
        
        int xoff = x - bounds.left;
        
        bounds.left = x;
        
        bounds.right = x + w;
        
        clip.left = bounds.left + gap;
        clip.right = bounds.right - gap;
        
        updateScaledRects();
       
        if (hotspots != null)
        {
            for (Object o: hotspots)
            {
                ((ImageButton)o).moveBy(xoff, 0);
            }
        }  
    }
   
    public void draw(Canvas c, Paint p)
    {
        if (hotspots != null)
        {
            for (Object o: hotspots)
            {
                ((ImageButton)o).draw(c, p);
            }
        }
    }
    
    public void addHotspot(ImageButton ib)
    {
        if (ib == null)
            return;
        
        hotspots.add(ib);
    }
    
    public void setListener(ShiftListener l)
    {
        listener = l;
    }
    
    /**
     * The first hotspot that accepts the press becomes pressed, so the earlier one wins where
     * hotspots overlap.
     */
    public boolean onTouchDown(float x, float y)
    {    
        if (hotspots.size() == 0)
            return false;
       
        Iterator it = hotspots.iterator();
        
        while (it.hasNext())
        {
            ImageButton ib = (ImageButton)it.next();
            if (ib.onTouchDown(x, y))
            {
                pressed = ib;
                return true;
            }
        }
        
        return false;
    }
    
    public synchronized void shiftBy(int x)
    {
        bounds.left += x;
        bounds.right += x;
        clip.left += x;
        clip.right += x;
        updateScaledRects();
        
        if (hotspots != null)
        {
            for (Object o: hotspots)
            {
                ((ImageButton)o).moveBy(x, 0);
            }
        }  
    }
    
    /**
     * Only the first hotspot flagged pressed receives the move, and the inverse of its result is
     * returned.
     */
    public boolean onTouchMove(float x, float y)
    {
        if (pressed == null)
            return false;
       
        Iterator it = hotspots.iterator();
        
        while (it.hasNext())
        {
            ImageButton ib = (ImageButton)it.next();
            
            if (ib.pressed)
            {
                if (!ib.onTouchMove(x, y))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Clears pressed before hit-testing. A hotspot still pressed and released inside its bounds
     * reports its id, and the listener must already be set.
     */
    public boolean onTouchUp(float x, float y)
    {
        if (hotspots.size() == 0)
            return false;
        
        if (pressed != null)
        {
            pressed = null;
        }
        else
        {
            return false;
        }
        
        Iterator it = hotspots.iterator();
        
        while (it.hasNext())
        {
            ImageButton ib = (ImageButton)it.next();
            
            if (ib.pressed && ib.onTouchUp(x, y))
            {
                listener.onShift(ib.index);
                return true;
            }
        }
 
        return false;
    }
}
