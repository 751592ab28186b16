/*
 * Immutable width and height pair; scale and divide return new instances rather than changing this
 * one.
 */
package app.imageutil;

public class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Swaps the dimensions when the rotation is not a multiple of 180 degrees
    public ImageSize(int imageWidth, int imageHeight, int rotation){
        // For example, 90 degrees gives 90 % 180 = 90, so 640x480 becomes 480x640.
        if(rotation % 180 == 0){
            this.width = imageWidth;
            this.height = imageHeight;
        } else {
            this.width = imageHeight;
            this.height = imageWidth;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ImageSize scale(float scale) {
        // Casting to int truncates, so 101x51 scaled by 0.5 gives 50x25.
        return new ImageSize((int) (this.width * scale), (int) (this.height * scale));
    }

    public ImageSize divide(int divider) {
        // Integer division truncates, so 101x51 divided by 2 gives 50x25; a divider of zero throws
        // ArithmeticException.
        return new ImageSize(this.width / divider, this.height / divider);
    }

    @Override
    public String toString() {
        // The output has the form "640x480".
        final StringBuilder sb = new StringBuilder(9);
        sb.append(width).append("x").append(height);
        return sb.toString();
    }


}
