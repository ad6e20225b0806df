/*
 * Models a critically damped spring moving a value toward a target. Position and velocity come
 * from one shared SpringState, whose final position each call overwrites with its target.
 * getDurationNanos solves in closed form, in units of scale, for the time after which the
 * remaining displacement stays within one scale unit of the target.
 */
package unnamed;

public final class SpringMotion implements MotionModel {
   public final float scale;
   public final SpringState spring;

   /**
    * threshold becomes scale, the unit in which duration is measured; the natural frequency is the
    * square root of stiffness.
    */
   public SpringMotion(float stiffness, float threshold) {
      this.scale = threshold;
      SpringState state = new SpringState();
      state.finalPosition = 1.0F;
      double naturalFreq = Math.sqrt(50.0D);
      state.naturalFreq = naturalFreq;
      state.initialized = false;
      if ((float)(naturalFreq * naturalFreq) <= 0.0F) {
         AssertUtil.fail("Spring stiffness constant must be positive.");
         throw null;
      }

      state.naturalFreq = Math.sqrt(stiffness);
      state.initialized = false;
      this.spring = state;
   }

   @Override
   public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
      double naturalFreq = this.spring.naturalFreq;
      float scale = this.scale;
      // Damping of 2*sqrt(stiffness) makes the discriminant zero up to rounding, so both roots
      // equal -sqrt(stiffness).
      double stiffness = (double)((float)(naturalFreq * naturalFreq));
      double velocity = (double)(initialVelocity / scale);
      // Dividing by scale makes the end threshold 1; scale 0.01 with start 1 and target 0 gives
      // displacement 100.
      double displacement = (double)((initialValue - targetValue) / scale);
      double damping = Math.sqrt(stiffness) * 2.0D;
      double discriminant = damping * damping - stiffness * 4.0D;
      double negativeDamping = -damping;
      ComplexNumber firstRoot;
      if (discriminant < 0.0D) {
         firstRoot = new ComplexNumber(0.0D, Math.sqrt(Math.abs(discriminant)));
      } else {
         firstRoot = new ComplexNumber(Math.sqrt(discriminant), 0.0D);
      }

      firstRoot.real = (firstRoot.real + negativeDamping) * 0.5D;
      firstRoot.imaginary *= 0.5D;
      ComplexNumber secondRoot;
      if (discriminant < 0.0D) {
         secondRoot = new ComplexNumber(0.0D, Math.sqrt(Math.abs(discriminant)));
      } else {
         secondRoot = new ComplexNumber(Math.sqrt(discriminant), 0.0D);
      }

      double negatedReal = secondRoot.real * -1.0D;
      double negatedImaginary = secondRoot.imaginary * -1.0D;
      secondRoot.real = (negatedReal + negativeDamping) * 0.5D;
      secondRoot.imaginary = negatedImaginary * 0.5D;
      long millis;
      if (displacement == 0.0D && velocity == 0.0D) {
         millis = 0L;
      } else {
         // Mirrors a negative start so the code below only handles a positive displacement,
         // flipping the velocity sign to match.
         double signedVelocity = displacement < 0.0D ? -velocity : velocity;
         double absDisplacement = Math.abs(displacement);
         double root = firstRoot.real;
         // With x(t) = (absDisplacement + coefficient*t)*e^(root*t), these terms give x(0) =
         // absDisplacement and x'(0) = signedVelocity.
         double initialSlope = root * absDisplacement;
         double coefficient = signedVelocity - initialSlope;
         // Two starting guesses: the time for pure exponential decay to reach 1, and a six-step
         // fixed-point iteration; the larger finite one is kept.
         double time = Math.log(Math.abs(1.0D / absDisplacement)) / root;
         double estimate;
         double logTerm = estimate = Math.log(Math.abs(1.0D / coefficient));

         for(int i = 0; i < 6; ++i) {
            estimate = logTerm - Math.log(Math.abs(estimate / root));
         }

         double estimatedTime = estimate / root;
         if (!Double.isInfinite(time) && !Double.isNaN(time)) {
            if (!Double.isInfinite(estimatedTime) && !Double.isNaN(estimatedTime)) {
               time = Math.max(time, estimatedTime);
            }
         } else {
            time = estimatedTime;
         }

         // Time at which x has its extremum. If it lies ahead and x there is at or below -1, the
         // curve overshoots past the lower threshold, so the Newton target becomes x = -1 with its
         // own starting guess.
         double peakTime = -(initialSlope + coefficient) / (root * coefficient);
         double exponent = root * peakTime;
         double decayedDisplacement = Math.exp(exponent) * absDisplacement;
         double peakValue = Math.exp(exponent) * (coefficient * peakTime) + decayedDisplacement;
         double target;
         if (!Double.isNaN(peakTime) && !(peakTime <= 0.0D)) {
            if (!(peakTime > 0.0D) || !(-peakValue < 1.0D)) {
               time = -(2.0D / root) - absDisplacement / coefficient;
               target = 1.0D;
            } else {
               if (coefficient < 0.0D && absDisplacement > 0.0D) {
                  time = 0.0D;
               }

               // Otherwise the solve is for x = 1 on the approach side.
               target = -1.0D;
            }
         } else {
            target = -1.0D;
         }

         // Newton iteration on the time at which the decaying displacement reaches the threshold
         double delta = Double.MAX_VALUE;
         int iterations = 0;
         // Newton steps on f(t) = x(t) + target, with f'(t) from the product rule, stop once a
         // step moves less than a millisecond or after 100 steps.
         while(delta > 0.001D && iterations < 100) {
            ++iterations;
            double scaledTime = root * time;
            double next = time
                  - (Math.exp(scaledTime) * (coefficient * time + absDisplacement) + target) / (Math.exp(scaledTime) * ((scaledTime + 1.0D) * coefficient + initialSlope));
            delta = Math.abs(time - next);
            time = next;
         }

         // Seconds are truncated to whole milliseconds before conversion to nanoseconds.
         millis = (long)(time * 1000.0D);
      }

      return millis * 1000000L;
   }

   @Override
   public final float getPosition(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringState spring = this.spring;
      spring.finalPosition = targetValue;
      // As unpacked here and in getVelocity, updateValues returns the position's float bits in the
      // high 32 bits and the velocity's in the low 32; play time is truncated to milliseconds.
      return Float.intBitsToFloat((int)(spring.updateValues(initialValue, initialVelocity, playTimeMillis) >> 32));
   }

   @Override
   public final float getThreshold(float initialValue, float targetValue, float initialVelocity) {
      return 0.0F;
   }

   @Override
   public final float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringState spring = this.spring;
      spring.finalPosition = targetValue;
      return Float.intBitsToFloat((int)(spring.updateValues(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
   }
}
