// Stand-in for Smartcrop's Crop (not served here): a crop rectangle x, y, width, height.
package smartcrop;

public final class Crop {
    public int a;
    public int b;
    public int c;
    public int d;

    public Crop(int x, int y, int width, int height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }
}
