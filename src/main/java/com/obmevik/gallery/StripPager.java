package com.obmevik.gallery;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * Pages between strips horizontally, treating x = 0 as the viewport's left edge. Only current and
 * target are drawn; target is the neighbour being dragged in, or -1 if there is none.
 */
public class StripPager 
{
    private float scale;
    private final int snapDistance = 5;
    private final int slop = 12;
    private float downX;
    private float lastX;

    ScrollListener listener;
    
    public boolean touching = false;
    public boolean animating = false;
    public ArrayList strips = new ArrayList();
    public ImageButton leftArrow;
    public ImageButton rightArrow;
    public Rect viewport;
    public Rect scaledViewport;
    public Rect fullBounds;
    public Rect scaledFullBounds;
    public int current = 0;
    public int target = -1;
    
    /**
     * Swaps the rects so that visibleRect is the narrower one (equal widths swap too). Returns how
     * far one edge of it reaches into the wider one, capped at its width. For example, 0..100
     * against 80..300 gives 20. Identical rects give 0.
     */
    private int overlapWidth(Rect visibleRect, Rect neighborRect)
    {
        if (visibleRect.width() >= neighborRect.width())
        {
            Rect temp = visibleRect;
            visibleRect = neighborRect;
            neighborRect = temp;
        }
        
        if (visibleRect.right > neighborRect.left && visibleRect.right < neighborRect.right)
        {
            return Math.min(visibleRect.width(), visibleRect.right - neighborRect.left);
        }
        
        if (visibleRect.left < neighborRect.right && visibleRect.left > neighborRect.left)
        {
            return Math.min(visibleRect.width(), neighborRect.right - visibleRect.left);
        }

        return 0;
    }
    
    /**
     * Hides the left arrow on the first strip and the right arrow on the last. A single strip
     * takes the first branch.
     */
    private void updateNeighborFlags()
    {
        if (leftArrow == null || rightArrow == null)
            return;
        
        if (current == 0)
        {
            leftArrow.visible = false;
            rightArrow.visible = true;
        }
        else if (current == (strips.size() - 1))
        {
            leftArrow.visible = true;
            rightArrow.visible = false;
        }
        else
        {
            leftArrow.visible = true;
            rightArrow.visible = true;
        }
    }
    
    private void updateScaledRects()
    {
        scaledViewport = new Rect(
                (int)(viewport.left*scale), 
                (int)(viewport.top*scale),
                (int)(viewport.right*scale),
                (int)(viewport.bottom*scale));
        
        scaledFullBounds = new Rect(
                (int)(fullBounds.left*scale),
                (int)(fullBounds.top*scale),
                (int)(fullBounds.right*scale),
                (int)(fullBounds.bottom*scale));
    }
    
    /**
     * Puts target right next to current, to its right for a higher index and to its left
     * otherwise, so both move together. Current's width is used for the left case, so the strips
     * are assumed to be the same width.
     */
    private void shiftNeighbor()
    {
        if (current < target) // scrolling left, next is to the right
            ((Strip)strips.get(target)).moveTo(
                    ((Strip)strips.get(current)).bounds.right);
        else if (current > target)
            ((Strip)strips.get(target)).moveTo(
                    ((Strip)strips.get(current)).bounds.left - 
                    ((Strip)strips.get(current)).bounds.width());
    }
    
    /**
     * Each strip's position in the list must equal its index, because draw matches by index while
     * the other methods look strips up by position.
     */
    public StripPager(float scale, Rect viewport, Rect fullRect, ArrayList strips)
    {
        this.scale = scale;
        this.viewport = viewport;
        fullBounds = fullRect; 
        updateScaledRects();        
        this.strips = strips;
        
        for (Object o: this.strips)
        {
            ((Strip)o).setListener(new ShiftForwarder(this));
        }
    }
    
    public synchronized void recycle()
    {
        if (strips == null)
            return;
        
        for (Object o: strips)
        {
            ((Strip)o).recycle();
        }
        
        strips = null;
    }
    
    /**
     * The lock is held on the pager, as in scrollBy, settle and recycle, and on the strips list.
     */
    public synchronized void draw(Canvas c, Paint p)
    {
        if (strips == null || strips.size() == 0)
            return;
        
        synchronized (strips)
        {
            for (Object o: strips)
            {
                if (((Strip)o).index == current)
                    ((Strip)o).draw(c, p);
                else if (((Strip)o).index == target)
                    ((Strip)o).draw(c, p);
            }  
        } 
    }
    
    public void setNeighbors(ImageButton left, ImageButton right)
    {
        leftArrow = left;
        rightArrow = right;
        updateNeighborFlags();
    }
    
    public void setListener(ScrollListener l)
    {
        listener = l;
    }
    
    public boolean onTouchDown(float x, float y)
    {
        if (strips.size() == 0)
            return false;
        
        touching = viewport.contains((int)x, (int)y);
        
        if (touching)
        {
            downX = x;
            lastX = x;
            ((Strip)strips.get(current)).onTouchDown(x, y);
        }
        
        return touching;
    }
        
    /**
     * Returns true when the current strip moved. At the last strip, the offset is cut so the right
     * edge stops at viewport.right: right 1010 and xoffset -30 become -10. At the first strip, the
     * left edge stops at 0. If the strip is already aligned, target is reset and nothing moves.
     */
    public synchronized boolean scrollBy(int xoffset)
    { 
        if (xoffset == 0)
            return false;
        
        // scrolling left view left to see the neighbor strip
        if (xoffset < 0) 
        { 
            if (((Strip)strips.get(current)).bounds.right + xoffset < viewport.right)
            {
                // no neighbor
                if (current == (strips.size() - 1))
                {
                    if (((Strip)strips.get(current)).bounds.right == viewport.right)
                    {
                        target = -1;
                        return false;
                    }
                    
                    xoffset = viewport.right - ((Strip)strips.get(current)).bounds.right;
                }
                else
                {
                    target  = current + 1;
                }
            }
        }
        // scrolling view right to see the neighbor strip
        else if (xoffset > 0)
        {
            if (((Strip)strips.get(current)).bounds.left + xoffset > 0)
            {
                // no neighbor
                if (current == 0)
                {
                    if (((Strip)strips.get(current)).bounds.left == 0)
                    {
                        target = -1;
                        return false;
                    }
                    
                    xoffset = 0 - ((Strip)strips.get(current)).bounds.left;
                }
                else
                {
                    target  = current - 1;
                }
            }
        }
        
        ((Strip)strips.get(current)).shiftBy(xoffset);
        
        if (target != -1)
        {
            shiftNeighbor();
        }

        return true;
    }
    
    /**
     * One settle step, repeated until it returns true. It pulls the current strip's left edge to 0
     * in 5 px steps, or 1 px steps within snapDistance: 12 → 7 → 2 → 1 → 0. Target follows the
     * strip. At 0, target is cleared and animating ends.
     */
    public synchronized boolean settle()
    {
        int xoffset;
        
        if (((Strip)strips.get(current)).bounds.left <= snapDistance)
        { 
            if (((Strip)strips.get(current)).bounds.left > 0)
            {
                xoffset = -1;
            }
            else if (((Strip)strips.get(current)).bounds.left < -snapDistance)
            {
                xoffset = +snapDistance;
            }
            else if (((Strip)strips.get(current)).bounds.left < 0)
            {
                xoffset = 1;
            }
            else
            {
                xoffset = 0;
            }
        }
        else
        {
            xoffset = -snapDistance;
        }
        
        if (xoffset != 0)
        {         
            ((Strip)strips.get(current)).shiftBy(xoffset);
            
            if (target != -1)
                shiftNeighbor();
            
            return false;
        }
        
        target = -1;
        animating = false;
        
        return true;
    }
    
    /**
     * Leaving the viewport ends the gesture after the strip receives the move. While a hotspot is
     * pressed, movement below slop (12 px) is ignored. A successful scroll cancels the press.
     * lastX advances only when scrollBy moves, so a move at either end is measured from the last
     * one that did.
     */
    public boolean onTouchMove(float x, float y)
    {
        if (touching == false)
            return false;
        
        if (viewport.contains((int)x, (int)y) == false)
        {
            ((Strip)strips.get(current)).onTouchMove(x, y);
            touching = false;
            return false;
        }
               
        if (((Strip)strips.get(current)).pressed != null)
        {
            if (Math.abs(x - downX) < slop)
                return true;
        }

        if (scrollBy((int)(x - lastX))) 
        {    
            lastX = x;
            
            if (((Strip)strips.get(current)).pressed != null)
            {
                ((Strip)strips.get(current)).pressed.pressed = false;
                ((Strip)strips.get(current)).pressed = null;
            }
        }
        else
        {
             ((Strip)strips.get(current)).onTouchMove(x, y);
        }
        
        return true;
    }
    
    /**
     * Swaps the roles: the strip dragged in becomes current for settle, and the old one follows as
     * target.
     */
    public void flipTarget()
    {
        animating = true;
        
        int t = current;
        current = target;
        target = t;
        
        updateNeighborFlags();
    }
    
    /**
     * A pressed hotspot receives the release and no flip happens. Otherwise any overlap between
     * target's clip and the viewport, however small, starts a flip.
     */
    public boolean onTouchUp(float x, float y)
    {
        if (touching == false)
            return false;
        
        touching = false;    
       
        if (((Strip)strips.get(current)).pressed != null)
        {
            ((Strip)strips.get(current)).onTouchUp(x, y);
            return false;
        }
        
        if (target != -1)
        {
            if (overlapWidth(viewport, ((Strip)strips.get(target)).clip) > 0)
            {
                // start flipping ...
                flipTarget();
            }
        }

        return viewport.contains((int)x, (int)y);
    }
}
