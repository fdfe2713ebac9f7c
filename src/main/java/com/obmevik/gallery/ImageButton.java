package com.obmevik.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.obmevik.util.BitmapTextRenderer;

import java.util.ArrayList;

/**
 * bounds and overlay points are in unscaled units and are hit-tested against raw touch
 * coordinates. Bitmaps are scaled once when loaded and drawn at scaledBounds.
 */
public class ImageButton
{
    private Context context;
    
    private int pressedAlpha = 255;
    private int disabledAlpha = 255;
    
    public boolean visible;
    public boolean enabled;
    public boolean pressed;
    public int state;
    public int index;
    public float scale = 1.f;
    public int alpha = 255;
    public Rect bounds;
    public Rect scaledBounds;
    public Bitmap normalBitmap;
    public Bitmap pressedBitmap;
    public Bitmap disabledBitmap;
    public ArrayList overlayBitmaps = new ArrayList();
    public ArrayList overlayPoints = new ArrayList();
    
    private void updateScaledBounds()
    {
        scaledBounds = new Rect((int)(bounds.left*scale), (int)(bounds.top*scale),
                (int)(bounds.right*scale), (int)(bounds.bottom*scale));
    }
    
    /**
     * An id of 0 or less skips that image. bounds comes from the unscaled normal bitmap only when
     * it is not already set, so reload keeps the position. The first load needs a normal id, since
     * bounds would otherwise stay null.
     */
    private void loadBitmaps(int normal, int pressed, int disabled)
    {
        if (normal > 0)
        {
            Bitmap bmap = BitmapFactory.decodeResource(context.getResources(), normal);
            
            if (bounds == null)
            {
                bounds = new Rect(0, 0, bmap.getWidth(), bmap.getHeight());
            }
            
            normalBitmap = BitmapTextRenderer.scaleBitmap(scale, bmap);
        }
        
        if (pressed > 0)
            pressedBitmap = BitmapTextRenderer.scaleBitmap(scale, BitmapFactory.decodeResource(context.getResources(), pressed));
        
        if (disabled > 0)
            disabledBitmap = BitmapTextRenderer.scaleBitmap(scale, BitmapFactory.decodeResource(context.getResources(), disabled));
        
        updateScaledBounds();
    }
    
    public ImageButton(float scale, Context context, int normal, int pressed, int disabled)
    {
        visible = true;
        enabled = true;
        
        // A scale of zero or less leaves the default 1.
        if (scale > 0.f)
            this.scale = scale;
        
        this.context = context;
        loadBitmaps(normal, pressed, disabled);
    }
    
    /**
     * Bitmaps are freed and nulled, so draw skips the sprite until it is reloaded. overlayBitmaps
     * becomes null, so addOverlay must not follow; overlayPoints are kept.
     */
    public void release()
    {
        if (normalBitmap != null)
        {
            normalBitmap.recycle();
            normalBitmap = null;
        }
        
        if (pressedBitmap != null)
        {
            pressedBitmap.recycle();
            pressedBitmap = null;
        }
        
        if (disabledBitmap != null)
        {
            disabledBitmap.recycle();
            disabledBitmap = null;
        }
        
        if (overlayBitmaps == null)
            return;
        
        for (Object o: overlayBitmaps)
        {
            ((Bitmap)o).recycle();
        }
        
        overlayBitmaps.clear();
        
        overlayBitmaps = null;
    }
    
    public void addOverlay(int overlay, Point p)
    {
        overlayBitmaps.add(BitmapTextRenderer.scaleBitmap(scale, BitmapFactory.decodeResource(context.getResources(), overlay)));
        overlayPoints.add(p);
    }
    
    /**
     * Frees the overlays and keeps the lists for new ones.
     */
    public void clearOverlays()
    {
        for (Object o: overlayBitmaps)
        {
            ((Bitmap)o).recycle();
        }
        
        overlayBitmaps.clear();
        overlayPoints.clear();
    }
    
    /**
     * Overlay points move with the sprite, in the same unscaled units as bounds.
     */
    public void moveBy(int x, int y)
    {
        for (Object o: overlayPoints)
        {
            ((Point)o).x += x;
            ((Point)o).y += y;
        }
        
        bounds.left += x;
        bounds.top += y;
        bounds.right += x;
        bounds.bottom += y;
        
        updateScaledBounds();
    }
    
    public void reload(int normal, int pressed, int disabled)
    {
        release();
        
        loadBitmaps(normal, pressed, disabled);
    }
    
    /**
     * Sets alpha on the caller's Paint and leaves it changed. Pressed uses pressedAlpha, idle uses
     * alpha and disabled uses disabledAlpha; a missing pressed or disabled image falls back to the
     * normal one. Overlays are paired by index with overlayPoints, drawn at point × scale with the
     * same alpha.
     */
    public void draw(Canvas c, Paint p)
    {
        if (!visible || normalBitmap == null)
            return;
        
        if (enabled)
        {
            if (pressed == true)
            {
                p.setAlpha(pressedAlpha);
                
                if (pressedBitmap == null)
                {
                    c.drawBitmap(normalBitmap, scaledBounds.left, scaledBounds.top, p);
                }
                else
                {
                    c.drawBitmap(pressedBitmap, scaledBounds.left, scaledBounds.top, p);
                }
            }
            else
            {
                p.setAlpha(alpha);
                c.drawBitmap(normalBitmap, scaledBounds.left, scaledBounds.top, p);
            }
        }
        else
        {
            p.setAlpha(disabledAlpha);
            
            if (disabledBitmap == null)
            {
                c.drawBitmap(normalBitmap, scaledBounds.left, scaledBounds.top, p);
            }
            else
            {
                c.drawBitmap(disabledBitmap, scaledBounds.left, scaledBounds.top, p);
            }
        }
        
        if (overlayBitmaps != null)
        {         
            for (int i = 0; i < overlayBitmaps.size(); ++i)
            {
                c.drawBitmap((Bitmap)overlayBitmaps.get(i), 
                        ((Point)overlayPoints.get(i)).x*scale, 
                        ((Point)overlayPoints.get(i)).y*scale, p);
            }
        }
    }
    
    
    
    /**
     * Ignored while the sprite is hidden, disabled or already pressed. Coordinates are truncated
     * to int.
     */
    public boolean onTouchDown(float x, float y)
    {
        if (visible && enabled && !pressed)
        {
            pressed = bounds.contains((int)x, (int)y);
            return pressed;
        }
        else
        {
            return false;
        }
    }
    
    public boolean onTouchUp(float x, float y)
    {
        if (visible && enabled)
        {
            if (pressed)
            {
                // stays pressed while the release lies outside the bounds
                if (bounds.contains((int)x, (int)y))                
                {
                    pressed = false;
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            // a press that the sprite was disabled or hidden during ends with the release
            pressed = false;
            return false;
        }
    }
    
    /**
     * A move off the bounds cancels the press; returns whether the sprite is still pressed.
     */
    public boolean onTouchMove(float x, float y)
    {
        if (visible && enabled && pressed)
            pressed = bounds.contains((int)x, (int)y);
        
        return visible && enabled && pressed;
    }
    
    /**
     * Keeps the size and moves overlays by the same offset: left 10 → 30 moves them by +20.
     */
    public void setPosition(int x, int y)
    {
        int xoff = x - bounds.left;
        int yoff = y - bounds.top;
        
        for (Object o: overlayPoints)
        {
            ((Point)o).x += xoff;
            ((Point)o).y += yoff;
        }
      
        int w = bounds.width();
        int h = bounds.height();
            
        bounds.left = x;
        bounds.top = y;
        bounds.right = x + w;
        bounds.bottom = y + h;
        
        updateScaledBounds();
    }
    
    /**
     * main is used when idle, nrm while pressed and dis when disabled, each in Paint's 0–255
     * range.
     */
    public void setColor(int main, int nrm, int dis)
    {
        alpha = main;
        pressedAlpha = nrm;
        disabledAlpha = dis;
    }
}
