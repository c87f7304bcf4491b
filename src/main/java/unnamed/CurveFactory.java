/*
 * Builds curves over time points t with one value row per point, chosen by a type constant.
 * Callers then query values or slopes at a time, for one component j or for all components into a
 * caller-supplied array. When there is only one time point, create returns a ConstantCurve
 * whatever the requested type. A ConstantCurve gives the same values at every time and a slope of
 * zero.
 */
package unnamed;

 public abstract class CurveFactory {

     public final static int TYPE_SPLINE = 0;

     public final static int TYPE_LINEAR = 1;

     public final static int TYPE_SINGLE = 2;

     public static CurveFactory create(int type, double[] t, double[][] y) {
        // One time point forces the constant curve, e.g. create(TYPE_SPLINE, {0.5}, {{1, 2}})
        // yields values {1, 2} at any t.
        if (t.length == 1) {
            type = TYPE_SINGLE;
        }
        switch (type) {
            case TYPE_SINGLE:
                return new ConstantCurve(t[0],y[0]);
            case TYPE_SPLINE:
                return new fn3(t,y);
            case TYPE_LINEAR:
            // Unknown type values fall through to the same cx2 result as TYPE_LINEAR.
            default:
                return new cx2(t,y);
        }
    }

    /**
     * Create a curve from integer parameters, time points and values.
     * @param modes integer parameters of the curve
     * @param t time points
     * @param values array of arrays of values
     * @return the curve
     */
     public static CurveFactory createForIntegers(int[] modes, double[] t, double[][] values) {
        // No type switch or single-point check is applied on this path.
        return new mg(modes, t, values);
    }

     public abstract double getValue(double t, int j);

     public abstract void getValues(double t, double[] v);

     public abstract void getValuesFloat(double t, float[] v);

     public abstract double getSlope(double t, int j);

     public abstract void getSlopes(double t, double[] v);

     public abstract double[] getTimePoints();

    /**
     * This is a constant curve.
     */
    public static class ConstantCurve extends CurveFactory {
        /**
         * The single time point, as passed from t[0] by create.
         */
        public double value;
        /**
         * Keeps the caller's array, so later changes to y[0] show up in the results.
         */
        public double[] values;

        public ConstantCurve(double value, double[] values) {
            this.value = value;
            this.values = values;
        }

        @Override
        public void getValuesFloat(double t, float[] v) {
            // v must be at least as long as values, or an ArrayIndexOutOfBoundsException is
            // thrown.
            for (int i = 0; i < values.length; i++) {
                v[i] = (float) values[i];
            }
        }

        @Override
        public void getSlopes(double t, double[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = 0;
            }
        }

        @Override
        public double[] getTimePoints() {
            // A one-element array holding the stored time point.
            return new double[]{value};
        }

        @Override
        public double getValue(double time, int j) {
            return values[j];
        }

        @Override
        public void getValues(double time, double[] v) {
            // Copies into the caller's array, which must hold values.length entries.
            System.arraycopy(values, 0, v, 0, values.length);
        }

        @Override
        public double getSlope(double time, int j) {
            return 0;
        }
    }
}
