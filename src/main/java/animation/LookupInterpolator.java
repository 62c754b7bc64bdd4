/*
 * Maps an animation fraction to an output value by linear interpolation over a table of samples
 * spaced evenly across 0 to 1. Subclasses supply the table through the constructor. The table is
 * expected to hold at least two entries, because each lookup reads index + 1.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public LookupInterpolator(float[] values) {
      this.values = values;
      // Spacing between samples in input units. For example, five entries give 1 / (5 - 1) = 0.25.
      this.step = 1.0F / ((float)values.length - 1.0F);
   }

   // Linear interpolation between the two table entries around the input.
   @Override
   public final float getInterpolation(float input) {
      float max = 1.0F;
      float result;
      // Inputs at or past either end return exactly 1 or 0, whatever the first and last table
      // entries are.
      if (input >= 1.0F) {
         result = max;
      } else {
         result = 0.0F;
         if (!(input <= 0.0F)) {
            float[] table = this.values;
            // Clamping to length - 2 keeps index + 1 inside the table when input is just under 1.
            // Worked example with five entries and input 0.6: (int)(4 × 0.6) = 2, the fraction is
            // (0.6 − 0.5) / 0.25 = 0.4, and the result is table[2] + 0.4 × (table[3] − table[2]).
            int index = Math.min((int)((table.length - 1) * input), table.length - 2);
            float stepSize = this.step;
            result = (input - (float)index * stepSize) / stepSize;
            result = (table[index + 1] - table[index]) * result + table[index];
         }
      }

      return result;
   }
}
