/*
 * Holds an SVGA VideoItem with a SpriteCache and an LruPool for frame images; the inner
 * FrameRecord holds one frame's key, name and Frame.
 */
package app.svga;

import frame.Frame;

import pool.LruPool;

import sprite.SpriteCache;

import video.VideoItem;

// 画出 SVG。
public class SvgaDrawer
{
    public final VideoItem item;
    public final SpriteCache drawer;
    public final LruPool pool;

    /**
     * The pool capacity is the sprite count but at least 1, so an item with no sprites still gets
     * a pool of size 1.
     */
    public SvgaDrawer(VideoItem videoItem)
    {
        item = videoItem;
        drawer = new SpriteCache();
        // 获取 SVGA 视频中最多图像的数量
        int frameCount = Math.max(1, videoItem.sprites.size());
        // 创建图片帧缓存池
        pool = new LruPool(frameCount, 1);
    }

    /** FrameRecord 类, 记录每一帧信息 */
    public final class FrameRecord
    {
        public String key;
        public String name;
        public Frame frame;

        public FrameRecord(int mask)
        {
            key = null;
            name = null;
            frame = null;
        }

        public FrameRecord()
        {
            throw null;
        }

        /**
         * Returns the frame once it is set, or throws NullPointerException while it is still null.
         */
        public final Frame requireFrame()
        {
            if (frame != null)
            {
                return frame;
            }
            else
            {
                throw new NullPointerException();
            }
        }
    }
}
