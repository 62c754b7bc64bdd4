/*
 * Scores a photo for a square crop and writes the winning crop as a PNG, as a coroutine body whose
 * invokeSuspend does all the work without suspending. The photo is shrunk, then each pixel of a
 * score image gets an edge value in green, a skin-tone value in red and a saturation value in
 * blue, and the area around each face found by Android's FaceDetector is brightened. That score
 * image is shrunk again to one eighth per side. Square windows of it are ranked by a
 * centre-weighted sum of the three channels, and the best window, mapped back to the shrunken
 * photo, is drawn into the output bitmap. The result is the Boolean from writing the PNG bytes, or
 * false when there are no bytes.
 */
package app.imageupload;

import smartcrop.SmartCrop;
import smartcrop.Options;
import smartcrop.CropResult;
import smartcrop.Crop;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;

import app.device.BitmapUtils;
import app.device.FileUtil;
import app.device.StreamSaver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dy.android.monet.avatar2image.manager.ImageUploadManager$cropFace$2", f = "ImageUploadManager.kt", l = {}, m = "invokeSuspend")
public final class FaceCropCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final String $outputPath;

    // Captures the source file and output path; create copies them into each new instance, so
    // every run works on the same pair.
    public FaceCropCoroutine(File file, String outputPath, Continuation<? super FaceCropCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$file = file;
        this.$outputPath = outputPath;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new FaceCropCoroutine(this.$file, this.$outputPath, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FaceCropCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any image work starts.
        ResultKt.throwOnFailure(result);
        Bitmap source = BitmapUtils.getBitmap(this.$file);
        int configDefault = Options.DEFAULT_SCORE_SIZE;
        Options.Builder options = new Options.Builder();
        // Both 512 values are read back near the end as the width and height of the cropped output
        // bitmap.
        options.a = 512;
        options.b = 512;
        SmartCrop processor = new SmartCrop(options);
        Bitmap.Config config = options.d;
        // Works on a mutable copy in the bitmap configuration taken from the options, which is
        // also used for every bitmap created later.
        Bitmap copy = source.copy(config, true);
        // The longer side becomes options.f pixels and the aspect ratio is kept; for a 2000×1000
        // photo both sides are multiplied by options.f/2000, and the int casts round down.
        float scale = (float) options.f / Math.max(copy.getWidth(), copy.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(copy, (int) (copy.getWidth() * scale),
                (int) (scale * copy.getHeight()), true);
        SmartCrop.Image input = new SmartCrop.Image(scaled);
        SmartCrop.Image output = new SmartCrop.Image(scaled.getWidth(), scaled.getHeight());
        int[] inputPixels = input.d;
        // One luminance slot per input pixel, filled by the next loop and read by the edge, skin
        // and saturation passes.
        processor.a = new int[inputPixels.length];

        // Luminance of every pixel
        int y = 0;
        int width;
        int height;
        while (true) {
            width = input.b;
            height = input.c;
            if (y >= height) {
                break;
            }
            for (int x = 0; x < width; x++) {
                int index = width * y + x;
                int[] luma = processor.a;
                int pixel = inputPixels[index];
                // Weighted sum of the three 8-bit channels plus 0.5 to round; the weights add to
                // 1, so a pure white pixel gives 255.5, truncated to 255, and the min keeps the
                // value in byte range.
                luma[index] = Math.min(255,
                        (int) ((pixel >> 16 & 0xff) * 0.0722F + ((pixel >> 8 & 0xff) * 0.7152F + (pixel & 0xff) * 0.2126F) + 0.5F));
            }
            y++;
        }

        // Edge detection into the green channel
        int row = 0;
        int[] outputPixels;
        while (true) {
            outputPixels = output.d;
            if (row >= height) {
                break;
            }
            for (int x = 0; x < width; x++) {
                int index = row * width + x;
                int edge;
                // Only interior pixels have all eight neighbours; border rows and columns get 0,
                // so the neighbour indexes never leave the array.
                if (x != 0 && x < width - 1 && row != 0 && row < height - 1) {
                    int[] luma = processor.a;
                    int center = luma[index] * 8;
                    int above = index - width;
                    int partial = center - luma[above - 1] - luma[above] - luma[above + 1] - luma[index - 1] - luma[index + 1];
                    int below = index + width;
                    // Eight times the centre minus its eight neighbours, so a flat area scores 0
                    // and a pixel brighter than its surroundings scores high; the result is then
                    // clamped by SmartCrop.clamp.
                    edge = partial - luma[below - 1] - luma[below] - luma[below + 1];
                } else {
                    edge = 0;
                }
                // Writes bits 8 to 15 only and keeps the other channels of the score pixel.
                outputPixels[index] = SmartCrop.clamp(edge) << 8 | outputPixels[index] & ~0xff00;
            }
            row++;
        }

        // Skin tone score into the red channel
        for (int py = 0; py < height; py++) {
            for (int px = 0; px < width; px++) {
                int index = width * py + px;
                float lightness = processor.a[index] / 255.0F;
                int pixel = inputPixels[index];
                int red = pixel >> 16 & 0xff;
                int green = pixel >> 8 & 0xff;
                int blue = pixel & 0xff;
                // For a black pixel the magnitude is 0, the divisions below give NaN, the skin
                // test fails and the red channel is cleared.
                float magnitude = (float) Math.sqrt(blue * blue + (green * green + red * red));
                float[] skinColor = options.c;
                float diffRed = red / magnitude - skinColor[0];
                float diffGreen = green / magnitude - skinColor[1];
                float diffBlue = blue / magnitude - skinColor[2];
                // One minus the distance between the pixel's unit-length colour and the three
                // reference values in options.c, so a colour matching them exactly gives 1.
                float skin = 1.0F - (float) Math.sqrt(diffBlue * diffBlue + (diffGreen * diffGreen + diffRed * diffRed));
                if (skin > 0.8F && lightness >= 0.2F && lightness <= 1.0F) {
                    // Maps skin from (0.8, 1] onto at most 255 in bits 16 to 23: a perfect match
                    // gives 0.2 × 1275 = 255, and 0.9 gives about 128.
                    outputPixels[index] = (Math.round((skin - 0.8F) * 1275.0001F) & 0xff) << 16 | outputPixels[index] & ~0xff0000;
                } else {
                    outputPixels[index] &= ~0xff0000;
                }
            }
        }

        // Saturation score into the blue channel
        for (int py = 0; py < height; py++) {
            for (int px = 0; px < width; px++) {
                int index = width * py + px;
                float lightness = processor.a[index] / 255.0F;
                int pixel = inputPixels[index];
                float red = (pixel >> 16 & 0xff) / 255.0F;
                float green = (pixel >> 8 & 0xff) / 255.0F;
                float blue = (pixel & 0xff) / 255.0F;
                float max = Math.max(red, Math.max(green, blue));
                float min = Math.min(red, Math.min(green, blue));
                float saturation;
                if (max == min) {
                    saturation = 0.0F;
                } else {
                    float sum = max + min;
                    float diff = max - min;
                    // HSL saturation: the divisor is max+min when lightness is at most one half,
                    // and 2−max−min above it; for red 1.0, green 0.5, blue 0.5 the lightness is
                    // 0.75, so saturation is 0.5/0.5 = 1.
                    if (sum / 2.0F > 0.5F) {
                        sum = 2.0F - max - min;
                    }
                    saturation = diff / sum;
                }
                if (saturation > 0.4F && lightness >= 0.05F && lightness <= 0.9F) {
                    // Maps saturation from (0.4, 1] onto at most 255 in the low byte: 1.0 gives
                    // 0.6 × 425 ≈ 255.
                    outputPixels[index] = Math.round((saturation - 0.4F) * 424.99997F) & 0xff | outputPixels[index] & ~0xff;
                } else {
                    outputPixels[index] &= ~0xff;
                }
            }
        }

        // Boost all channels around detected faces
        int maxFaces = options.e;
        FaceDetector.Face[] faces = new FaceDetector.Face[maxFaces];
        // findFaces returns how many faces it found and fills the array from the start, which is
        // why later slots are checked for null.
        if (new FaceDetector(width, height, maxFaces).findFaces(input.a, faces) > 0) {
            // Starting at 1 keeps the divisor below at 1 or more even when every detected eye
            // distance is smaller.
            float maxEyesDistance = 1.0F;
            for (int k = 0; k < maxFaces; k++) {
                FaceDetector.Face face = faces[k];
                if (face != null) {
                    maxEyesDistance = Math.max(maxEyesDistance, face.eyesDistance());
                }
            }
            for (int k = 0; k < maxFaces; k++) {
                FaceDetector.Face face = faces[k];
                if (face != null) {
                    float confidence = face.confidence();
                    // Weight of up to 255, scaled by eye distance times confidence relative to the
                    // widest face, so larger and surer faces brighten more.
                    int weight = SmartCrop.clamp((int) (face.eyesDistance() * confidence / maxEyesDistance * 255.0F));
                    PointF midPoint = new PointF();
                    face.getMidPoint(midPoint);
                    int centerX = (int) midPoint.x;
                    int centerY = (int) midPoint.y;
                    // The boosted square reaches five eye distances from the face midpoint in each
                    // direction and is clipped to the score image.
                    int radius = (int) (face.eyesDistance() * 5.0F);
                    int left = Math.max(0, centerX - radius);
                    int outputWidth = output.b;
                    int right = Math.min(outputWidth, centerX + radius);
                    int top = Math.max(0, centerY - radius);
                    int bottom = Math.min(output.c, centerY + radius);
                    for (; left < right; left++) {
                        for (int py = top; py < bottom; py++) {
                            int index = py * outputWidth + left;
                            double radiusValue = radius;
                            int dx = centerX - left;
                            int dy = centerY - py;
                            // Linear fall-off from the full weight at the midpoint to 0 at the
                            // radius: with radius 50, weight 200 and distance 25 the boost is 25 ×
                            // 200 / 50 = 100; pixels beyond the radius give a negative value and
                            // are skipped.
                            int boost = (int) ((radiusValue - Math.sqrt(dy * dy + dx * dx)) * weight / radiusValue);
                            if (boost > 0) {
                                int pixel = outputPixels[index];
                                int red = SmartCrop.clamp((pixel >> 16 & 0xff) + boost);
                                int green = SmartCrop.clamp((pixel >> 8 & 0xff) + boost);
                                // Adds the same boost to all three channels, clamps each one and
                                // sets alpha to fully opaque.
                                outputPixels[index] = SmartCrop.clamp((pixel & 0xff) + boost) | (0xff000000 | red << 16 | green << 8);
                            }
                        }
                    }
                }
            }
        }
        Options cropConfig = options;
        Bitmap scoreBitmap = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), config);
        scoreBitmap.setPixels(output.d, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
        // Drawing the score bitmap into one an eighth of its size per side shrinks it, so each
        // small-map pixel stands for an 8×8 block and the search below has far fewer pixels to
        // visit.
        Bitmap smallScoreBitmap = Bitmap.createBitmap(scaled.getWidth() / 8, scaled.getHeight() / 8, config);
        new Canvas(smallScoreBitmap)
                .drawBitmap(scoreBitmap, new Rect(0, 0, scoreBitmap.getWidth(), scoreBitmap.getHeight()),
                new Rect(0, 0, smallScoreBitmap.getWidth(), smallScoreBitmap.getHeight()), null);
        SmartCrop.Image scoreBuffer = new SmartCrop.Image(smallScoreBitmap);

        // Square candidate crops on the downscaled score map
        ArrayList list = new ArrayList<>();
        int smallWidth = scoreBuffer.b;
        int smallHeight = scoreBuffer.c;
        int minSide = Math.min(smallWidth, smallHeight);
        // The side starts at the full shorter side of the small map and drops in steps of 0.1
        // while the factor stays at least 0.8; each size is tried at every 8-pixel step that keeps
        // the square inside the map.
        for (float sizeFactor = 1.0F; sizeFactor >= 0.8F; sizeFactor -= 0.1F) {
            int top = 0;
            while (true) {
                float size = minSide * sizeFactor;
                if (!(top + size <= smallHeight)) {
                    break;
                }
                for (int left = 0; left + size <= smallWidth; left += 8) {
                    int side;
                    list.add(new Crop(left, top, side = (int) size, side));
                }
                top += 8;
            }
        }

        // Score every candidate and keep the best one
        float bestScore = Float.NEGATIVE_INFINITY;
        Crop best = null;
        for (Crop crop : (ArrayList<Crop>) list) {
            float detail = 0.0F;
            float skin = 0.0F;
            float saturation = 0.0F;
            for (int py = 0; py < smallHeight; py++) {
                for (int px = 0; px < smallWidth; px++) {
                    int index = smallWidth * py + px;
                    int cropX = crop.a;
                    int cropY = crop.b;
                    int cropWidth = crop.c;
                    int cropHeight = crop.d;
                    // Pixels outside the window count against it with importance −0.5.
                    float importance = -0.5F;
                    if (cropX <= px && px < cropX + cropWidth && cropY <= py && py < cropY + cropHeight) {
                        float normX = Math.abs(0.5F - (float) (px - cropX) / cropWidth) * 2.0F;
                        float normY = Math.abs(0.5F - (float) (py - cropY) / cropHeight) * 2.0F;
                        float edgeX = Math.max(normX - 1.0F + 0.4F, 0.0F);
                        float edgeY = Math.max(normY - 1.0F + 0.4F, 0.0F);
                        // Inside the window, importance is √2 minus the normalised distance from
                        // the centre, minus 20 times the squared overshoot past 0.6 on each axis:
                        // the centre gets about 1.414, and a corner gets 0 − 20 × (0.16 + 0.16) =
                        // −6.4.
                        importance = (edgeY * edgeY + edgeX * edgeX) * -20.0F
                                + (float) (1.4142135381698608 - Math.sqrt(normY * normY + normX * normX));
                    }
                    int pixel = scoreBuffer.d[index];
                    float detailValue = (pixel >> 8 & 0xff) / 255.0F;
                    // Skin and saturation are weighted by the pixel's detail value plus a small
                    // constant, so they still count in flat areas.
                    skin = (detailValue + 0.01F) * ((pixel >> 16 & 0xff) / 255.0F) * importance + skin;
                    detail += detailValue * importance;
                    saturation = (detailValue + 0.2F) * ((pixel & 0xff) / 255.0F) * importance + saturation;
                }
            }
            int cropWidth = crop.c;
            int cropHeight = crop.d;
            // Weighted sum in which skin counts most, divided by the window area.
            float score = (saturation * 0.3F + (skin * 1.8F + detail * 0.2F)) / cropWidth / cropHeight;
            if (score > bestScore) {
                best = crop;
                bestScore = score;
            }
            // After scoring, every candidate, the best one included since it is the same object,
            // is scaled by 8 into the coordinates of the shrunken photo; this has to come after
            // the scoring, which reads small-map coordinates.
            crop.a *= 8;
            crop.b *= 8;
            crop.c = cropWidth * 8;
            crop.d = cropHeight * 8;
        }
        CropResult cropResult;
        if (best != null) {
            int targetWidth = cropConfig.a;
            int targetHeight = cropConfig.b;
            Bitmap cropped = Bitmap.createBitmap(targetWidth, targetHeight, config);
            // Copies the chosen square of the shrunken photo, stretched to the output size read
            // from the options.
            new Canvas(cropped)
                    .drawBitmap(scaled, new Rect(best.a, best.b, best.c + best.a, best.d + best.b),
                    new Rect(0, 0, targetWidth, targetHeight), null);
            cropResult = new CropResult(list, cropped);
            // Outlines the chosen window on the score bitmap with SmartCrop.DEBUG_PAINT; the
            // cropped bitmap does not depend on it.
            new Canvas(scoreBitmap).drawRect(new Rect(best.a, best.b, best.c + best.a - 1, best.d + best.b - 1), SmartCrop.DEBUG_PAINT);
        } else {
            cropResult = null;
        }
        Bitmap croppedBitmap = cropResult.b;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        byte[] bytes;
        if (croppedBitmap == null) {
            bytes = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG at quality 100 into memory; the byte array is then streamed to the file at the
            // output path.
            croppedBitmap.compress(format, 100, stream);
            bytes = stream.toByteArray();
        }
        File file = FileUtil.getFileByPath(this.$outputPath);
        // false when there are no bytes, otherwise whatever StreamSaver.writeFileFromStream
        // reports.
        return bytes == null ? false : StreamSaver.writeFileFromStream(file, new ByteArrayInputStream(bytes));
    }
}
