package app.product;

public final class ProductBuffer {
   public int[] values;
   public int product;
   public float[] buffer;

   // Creates the helper instance once when the class is loaded.
   static {
      new Reducer();
   }

   /**
    * 构造函数初始化实例。
    * @param values 长度为n的值数组
    * @throws UnsupportedOperationException 如果values为空
    */
   public ProductBuffer(int[] values) {
      this.values = values;
      // The buffer length is the product of all values. For example, {2, 3, 4} gives 24 floats,
      // and any zero gives an empty buffer.
      this.product = Reducer.product(values);
      // A negative product makes this allocation throw NegativeArraySizeException.
      this.buffer = new float[this.product];
   }

   /**
    * 伴生对象的说明
    * Reduce诸方法就和Kotlin中的reduce方法差不多
    */
   public static final class Reducer {
      public static final int product(int[] array) {
         if (array.length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
         } else {
            int product = array[0];
            int i = 1;

            // The loop starts at index 1 because array[0] seeds the product. int multiplication
            // wraps on overflow.
            for(int last = array.length - 1; i <= last; ++i) {
               product *= array[i];
            }
            return product;
         }
      }
   }
}
