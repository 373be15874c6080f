/*
 * Pixel width and height source that Space reads to scale data coordinates.
 */
package plot;

public interface HasWidthHeightInt {

    int getWidth();

    int getHeight();

}
