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
 * One cell of a ScrollGallery: a frame, a picture (its pressed look while a button is held), a
 * label and buttons. bounds is the frame in unscaled units; buttons and overlays are placed in
 * the same units and move with it. Releasing a pressed button raises a page event with the
 * item's index and the button's index.
 */
public class GalleryItem
{
    private float scale;
    private Context context;
    private PageEvents listener;
    private Bitmap frameBitmap;
    private Bitmap imageBitmap;
    private Bitmap pressedBitmap;
    private Bitmap labelBitmap;
    private ArrayList<Bitmap> overlayBitmaps = new ArrayList<Bitmap>();
    private ArrayList<Point> overlayPoints = new ArrayList<Point>();

    public int index;
    public Rect bounds;
    public Rect contentRect;
    public ArrayList<ImageButton> buttons;
    public ImageButton mainButton;
    public ImageButton button;

    private Bitmap load(int resId)
    {
        return resId > 0 ? BitmapFactory.decodeResource(context.getResources(), resId) : null;
    }

    public GalleryItem(float scale, Context context, ArrayList<ImageButton> buttons, int frame, int image, int pressed, int label)
    {
        this.scale = scale;
        this.context = context;
        this.buttons = buttons;
        mainButton = buttons.get(buttons.size() - 1);

        Bitmap bmp = load(frame);
        bounds = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        frameBitmap = BitmapTextRenderer.scaleBitmap(scale, bmp);

        bmp = load(image);
        contentRect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        contentRect.offset((bounds.width() - contentRect.width()) / 2, 0);
        imageBitmap = BitmapTextRenderer.scaleBitmap(scale, bmp);

        if (pressed > 0)
            pressedBitmap = BitmapTextRenderer.scaleBitmap(scale, load(pressed));

        if (label > 0)
            labelBitmap = BitmapTextRenderer.scaleBitmap(scale, load(label));
    }

    public void setListener(PageEvents l)
    {
        listener = l;
    }

    /**
     * Moves the frame to (x, y) and everything on it by the same offset.
     */
    public void moveTo(int x, int y)
    {
        int dx = x - bounds.left;
        int dy = y - bounds.top;

        bounds.offset(dx, dy);
        contentRect.offset(dx, dy);

        for (ImageButton b: buttons)
            b.moveBy(dx, dy);

        for (Point p: overlayPoints)
            p.offset(dx, dy);
    }

    public void setPosition(int x, int y)
    {
        moveTo(x, y);
    }

    /**
     * The gallery lays the item out by its rect; the size stays the frame's.
     */
    public void setBounds(int left, int top, int right, int bottom)
    {
        moveTo(left, top);
    }

    public void setOverlay(int resId, Point p)
    {
        overlayBitmaps.add(BitmapTextRenderer.scaleBitmap(scale, load(resId)));
        overlayPoints.add(p);
    }

    public void clearOverlay()
    {
        for (Bitmap b: overlayBitmaps)
            b.recycle();

        overlayBitmaps.clear();
        overlayPoints.clear();
    }

    public void draw(Canvas c, Paint p)
    {
        if (frameBitmap == null)
            return;

        p.setAlpha(255);
        c.drawBitmap(frameBitmap, bounds.left * scale, bounds.top * scale, p);

        Bitmap image = (button != null && button.pressed && pressedBitmap != null) ? pressedBitmap : imageBitmap;
        c.drawBitmap(image, contentRect.left * scale, contentRect.top * scale, p);

        if (labelBitmap != null)
            c.drawBitmap(labelBitmap, (bounds.centerX() * scale) - labelBitmap.getWidth() / 2, (contentRect.bottom * scale) - labelBitmap.getHeight(), p);

        for (ImageButton b: buttons)
            b.draw(c, p);

        p.setAlpha(255);
        for (int i = 0; i < overlayBitmaps.size(); ++i)
            c.drawBitmap(overlayBitmaps.get(i), overlayPoints.get(i).x * scale, overlayPoints.get(i).y * scale, p);
    }

    /**
     * The first button that accepts the press becomes the pressed one.
     */
    public boolean onTouchDown(float x, float y)
    {
        for (ImageButton b: buttons)
        {
            if (b.onTouchDown(x, y))
            {
                button = b;
                return true;
            }
        }

        return false;
    }

    public boolean onTouchMove(float x, float y)
    {
        return button != null && button.onTouchMove(x, y);
    }

    public boolean onTouchUp(float x, float y)
    {
        if (button == null || !button.onTouchUp(x, y))
            return false;

        if (listener != null)
            listener.onPageEvent(index, button.index);

        return true;
    }

    public void recycle()
    {
        for (ImageButton b: buttons)
            b.release();

        clearOverlay();

        for (Bitmap b: new Bitmap[] { frameBitmap, imageBitmap, pressedBitmap, labelBitmap })
        {
            if (b != null)
                b.recycle();
        }

        frameBitmap = null;
    }
}
