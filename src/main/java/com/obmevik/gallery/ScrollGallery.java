package com.obmevik.gallery;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * Scrolls equally sized items along one axis. offsetX or offsetY holds the scroll position, and
 * shiftBy keeps it at zero or below. currentIndex is the first item at or past the leading edge.
 */
public class ScrollGallery
{
    public Rect bounds;
   
    public boolean touching = false;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private long downTime;
    private double velocityX;
    private double velocityY;
    
    private final double minVelocity = 0.2;
    private final double flingSpeed = 5.0;
    private final double friction = 0.02;
    private final int flingSteps = 5;
    
    private final int touchSlop = 12;
  
    private int currentIndex = 0;
    private int maxIndex = 0;
    private int visibleCount = 0;    
    private float offsetX;
    private float offsetY;
    private float scale;
	
    public ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();
    PageListener listener;
    
    public Orientation orientation;
    public int itemSize;
    public GalleryItem pressedItem;
    public Rect scaledBounds; 
    
    /**
     * Lays item index out for the current scroll position. While currentIndex is within maxIndex,
     * items run from the leading edge, moved back by currentIndex items: itemSize 100,
     * currentIndex 2 and index 5 give x = left + 300. Past maxIndex, the last item is pinned to
     * the trailing edge and the earlier items are laid out back from it. On the cross axis the
     * item is centred, and its own size is kept.
     */
    private void placeItem(GalleryItem item, int index)
    {       
        if (orientation == Orientation.LANDSCAPE)
        {
            if (currentIndex <= maxIndex)
            {
                int x = bounds.left + (index * itemSize) - (currentIndex * itemSize);
                int y = bounds.centerY() - (item.bounds.height()/2);
                item.setBounds(x, y, x+item.bounds.width(), bounds.centerY() + (item.bounds.height()/2));
            }
            else
            {
                int x = bounds.right - item.bounds.width() - ((items.size() - 1 - index) * itemSize);
                int y = bounds.centerY() - (item.bounds.height()/2);
                item.setBounds(x, y, x+item.bounds.width(), bounds.centerY() + (item.bounds.height()/2));
            }
        }
        else 
        {
            if (currentIndex <= maxIndex)
            {
                int x = bounds.centerX() - (item.bounds.width()/2);
                int y = bounds.top + (index * itemSize) - (currentIndex * itemSize);
                item.setBounds(x, y, bounds.centerX() + (item.bounds.width()/2), y+item.bounds.height());
            }
            else
            {
                int x = bounds.centerX() - (item.bounds.width()/2);
                int y = bounds.bottom - item.bounds.height() - ((items.size() - 1 - index) * itemSize);
                item.setBounds(x, y, bounds.centerX() + (item.bounds.width()/2), y+item.bounds.height());
            }
        }
    }
    
    /**
     * Built as a new Rect each time, with every edge multiplied by scale and truncated.
     */
    private void updateScaledBounds()
    {
        scaledBounds = new Rect(
                (int)(bounds.left*scale),
                (int)(bounds.top*scale), 
                (int)(bounds.right*scale),
                (int)(bounds.bottom*scale));
    }
    
    /**
     * The list must not be empty, because the size of item 0 along the scroll axis becomes
     * itemSize for every item. visibleCount adds 2 so that partly shown items at both ends are
     * also drawn. maxIndex is the highest first index whose run still fills the bounds. For
     * example, width 350, itemSize 100 and 10 items give visibleCount 5 and maxIndex 10 - 3 - 1 =
     * 6.
     */
    public ScrollGallery(float scale, Orientation orientation, Rect bounds, ArrayList items)
    { 
        this.scale = scale;
        this.orientation = orientation;
        this.bounds = bounds;
        updateScaledBounds();
                
        this.items = items;
        
        if (orientation == Orientation.LANDSCAPE)
        {
           itemSize = ((GalleryItem)items.get(0)).bounds.width();
           
           visibleCount = (bounds.width() / itemSize) + 2;

           if ((bounds.width() % itemSize) == 0)
               maxIndex = items.size() - (bounds.width() / itemSize);
           else
               maxIndex = items.size() - (bounds.width() / itemSize) - 1;
        }
        else
        {
            itemSize = ((GalleryItem)items.get(0)).bounds.height();
            
            visibleCount = (bounds.height() / itemSize) + 2;
            
            if ((bounds.height() % itemSize) == 0)
                maxIndex = items.size() - (bounds.height() / itemSize);
            else
                maxIndex = items.size() - (bounds.height() / itemSize) - 1;
        }
        
        for (int i = 0; i < items.size(); ++i)
        {
            placeItem((GalleryItem)items.get(i), i);
        }
    
        
        // Each item gets a forwarder that calls this gallery's listener directly, so setListener
        // must run before any item raises a page event.
        for (Object o: items)
        {
            ((GalleryItem)o).setListener(new PageChangeForwarder(this));
        }
    }
    
    /**
     * Leaves items null. draw tolerates that, but the touch and scroll methods index the list, so
     * they must not be called afterwards.
     */
    public void recycle()
    {
        if (items == null)
            return;
        
        for (Object o: items)
        {
            ((GalleryItem)o).recycle();
        }
        
        items = null;
    }
    
    /**
     * Items are placed with the requested index before clamping, so placeItem's trailing-edge
     * branch handles indexes past maxIndex. Then currentIndex is clamped and the offset is set to
     * match. With itemSize 100, 10 items, width 350 and index 8: currentIndex becomes 6 and
     * offsetX = -1000 + 350 = -650.
     */
    public void scrollTo(int index)
    {
        if (currentIndex == index)
            return;
        
        currentIndex = index;
        
        for (int i = 0; i < items.size(); ++i)
        {
            placeItem(items.get(i), i);
        }    
        
        if (orientation == Orientation.LANDSCAPE)
        {
            if (currentIndex > maxIndex)
            {
                currentIndex = maxIndex;
                offsetX = 0 - (itemSize)*items.size() + bounds.width();
            }
            else
            {
                offsetX = 0 - (itemSize)*currentIndex;
            }
        }
        else
        {
            if (currentIndex > maxIndex)
            {
                currentIndex = maxIndex;
                offsetY = 0 - (itemSize)*items.size() + bounds.height();
            }
            else
            {
                offsetY = 0 - (itemSize)*currentIndex;
            }
        }
    }
    
    /**
     * Draws at most visibleCount items, starting at currentIndex clamped to maxIndex (and to 0
     * when fewer items than fill the bounds make maxIndex negative) and stopping at the end of
     * the list. A null paint is replaced by a new anti-aliased one. The lock is held
     * on the list itself.
     */
    public void draw(Canvas c, Paint p)
    {
        if (items == null || items.size() == 0)
            return;
        
        if (p == null)
        {
            p = new Paint();
            p.setAntiAlias(true);
        }
       
        synchronized (items)
        {
            int count = 0;
            int i;
            
            if (currentIndex > maxIndex)            
                i = Math.max(maxIndex, 0);
            else
                i = currentIndex;
            
            while (count++ < visibleCount)
            {
                if (i == items.size())                
                    break;
                
                items.get(i++).draw(c, p);
            }
        } 
    }
    
    public void setListener(PageListener l)
    {
        listener = l;
    }
    
    /**
     * A press outside bounds leaves touching false, so the following moves and releases are
     * ignored. Zeroing the velocity stops a running fling. Only items from currentIndex to
     * currentIndex + visibleCount are hit-tested, and the first one that accepts the press becomes
     * pressedItem.
     */
    public boolean onTouchDown(float x, float y)
    {       
        if (items.size() == 0)
            return false;
        
        touching = bounds.contains((int)x, (int)y);
        
        if (touching)
        {            
            velocityX = 0;
            velocityY = 0;
            downX = x;
            downY = y;
            lastX = x;
            lastY = y;
            downTime = System.currentTimeMillis();
            
            // A press that an earlier release left on its item is dropped, so that this press
            // starts afresh.
            if (pressedItem != null)
            {
                items.get(pressedItem.index).button.pressed = false;
                pressedItem = null;
            }
            
            for (int i = 0; i < items.size(); ++i)
            { 
                if (i < currentIndex)
                    continue;
                
                if (i > (currentIndex + visibleCount))
                    break;
                
                if (items.get(i).onTouchDown(x, y))
                {
                    pressedItem = items.get(i);
                    break;
                }
            }
        }
        
        return touching;
    }
    
    /**
     * One fling step, repeated until it returns true; an empty list returns true at once. Each
     * step moves by velocity × flingSpeed pixels (velocity is in pixels per ms), truncated toward
     * zero. It then takes friction off the speed and sleeps 5 ms on the calling thread. Starting
     * at 1.0: 5 px, then 0.98 → 4 px, and about 40 steps until the speed reaches 0.2. If shiftBy
     * reaches an end it zeroes the velocity, which ends the fling.
     */
    public synchronized boolean stepFling()
    {
        boolean finished = true;
        
        if (items.size() == 0)
            return finished;
        
        if (orientation == Orientation.LANDSCAPE)
        {
            if (velocityX > minVelocity)
            {
                shiftBy((int)(velocityX * flingSpeed));
                velocityX -= friction;
                try { Thread.sleep(5); } catch (Exception e) {}
                finished = false;
            }
            else if (velocityX < -minVelocity)
            {
                shiftBy((int)(velocityX * flingSpeed));
                velocityX += friction;
                try { Thread.sleep(5); } catch (Exception e) {}
                finished = false;
            }            
        }
        else if (orientation == Orientation.PORTRAIT)
        {
            if (velocityY > minVelocity)
            {
                shiftBy((int)(velocityY * flingSpeed));
                velocityY -= friction;
                try { Thread.sleep(5); } catch (Exception e) {}
                finished = false;
            }
            else if (velocityY < -minVelocity)
            {
                shiftBy((int)(velocityY * flingSpeed));
                velocityY += friction;
                try { Thread.sleep(5); } catch (Exception e) {}
                finished = false;
            }
        }
        return finished;
    }
    
    /**
     * Leaving bounds ends the touch. The pressed item receives the move, and the velocity is set
     * from the whole gesture (distance since down ÷ elapsed ms) so that stepFling can carry the
     * motion on.
     */
    public boolean onTouchMove(float x, float y)
    {
        if (!touching)
            return false;
        
        if (bounds.contains((int)x, (int)y) == false)
        {
            if (pressedItem != null)
            {
                // Relies on each item's index matching its position in items.
                if (items.get(pressedItem.index).onTouchMove(x, y))
                {
                    pressedItem = null;
                }
                else
                {
                    items.get(pressedItem.index).button.pressed = false;
                }
            }
            
            if (orientation == Orientation.LANDSCAPE)
            {
                velocityX = (x - downX) / (System.currentTimeMillis() - downTime);
            }
            else
            {
                velocityY = (y - downY) / (System.currentTimeMillis() - downTime);
            }
            touching = false;
            return false;
        }
            
        // While an item is pressed, movement below touchSlop (12 px) along the scroll axis is
        // treated as jitter. Beyond it the press is cancelled and the gallery scrolls instead.
        if (pressedItem != null)
        {
            if (orientation == Orientation.LANDSCAPE)
            {
                if (Math.abs(x - downX) < touchSlop)
                {
                    return true;
                }
            } 
            else if (Math.abs(y - downY) < touchSlop)
            {
                return true;
            }
        }

        if (pressedItem != null)
        {
            items.get(pressedItem.index).button.pressed = false;
            pressedItem = null;
        }
        
        // Scrolls by the change since the previous move, not since the press.
        if (orientation == Orientation.LANDSCAPE)
        {
            shiftBy((int)(x - lastX));
            lastX = x;
        }
        else
        {
            shiftBy((int)(y - lastY));
            lastY = y;
        }       
        
        return true;
    }
    
    /**
     * Caps the distance at one itemSize per call. The scroll cannot pass offset 0, and it cannot
     * pull the last item's trailing edge inside bounds; reaching either end zeroes the velocity.
     * currentIndex follows the offset: -250 with itemSize 100 gives 2. Items are moved by the same
     * amount rather than placed again.
     */
    public synchronized void shiftBy(int distance)
    {
        if (distance > itemSize)
            distance = itemSize;
        else if (distance < -itemSize)
            distance = -itemSize;
        
        if (orientation == Orientation.LANDSCAPE)
        {
            if (offsetX + distance > 0)
            {                
                velocityX = 0;
                distance = (int)(0 - offsetX);
            }
            else if (items.get(items.size()-1).bounds.right + distance < bounds.right)
            {
                velocityX = 0;
                distance = bounds.right - items.get(items.size()-1).bounds.right;
            }
            
            if (distance == 0)
                return;
            
            offsetX += distance;
            
            currentIndex = (int)(Math.abs(offsetX) / (itemSize));
            
            for (Object o: items)
            {
                ((GalleryItem)o).moveTo(((GalleryItem)o).bounds.left + distance, ((GalleryItem)o).bounds.top);
            }
        }
        else 
        {
            if (offsetY + distance > 0)
            {
                velocityY = 0;
                distance = (int)(0 - offsetY);
            }
            else if (items.get(items.size()-1).bounds.bottom + distance < bounds.bottom)
            {
                velocityY = 0;
                distance = bounds.bottom - items.get(items.size()-1).bounds.bottom;
            }
            
            if (distance == 0)
                return;
            
            offsetY += distance;
            
            currentIndex = (int)(Math.abs(offsetY) / (itemSize));
            
            for (Object o: items)
            {
                ((GalleryItem)o).moveTo(((GalleryItem)o).bounds.left, ((GalleryItem)o).bounds.top + distance);
            }
        }
    }

    /**
     * If an item is pressed, the release goes to that item and false is returned; pressedItem is
     * cleared only when the item accepts the release. Otherwise the release velocity is stored for
     * stepFling. Returns true only if the release lies inside bounds.
     */
    public boolean onTouchUp(float x, float y)
    {
        if (!touching)
            return false;
        
        touching = false;    
        
        if (pressedItem != null)
        {
            if (items.get(pressedItem.index).onTouchUp(x, y))
                pressedItem = null;
            
            return false;
        }
        else
        {
            if (orientation == Orientation.LANDSCAPE)
            {
                velocityX = (x - downX) / (System.currentTimeMillis() - downTime);
            }
            else
            {
                velocityY = (y - downY) / (System.currentTimeMillis() - downTime);
            }
        }
        
        return bounds.contains((int)x, (int)y);
    }
}
