/*
 * Holds two lambda holders created once at class load by rn.n_2.m from fixed keys, a false flag
 * and fixed numbers.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import lambdas.LambdaKeys;

public abstract class CreateStoryComposables {
 public static final x1.b_2 cachedLambdaFirst = rn.n_2.m(
  LambdaKeys.lambdaKeyFirst,
  false,
  1972481376
 );

 public static final x1.b_2 cachedLambdaSecond = rn.n_2.m(
  LambdaKeys.lambdaKeySecond,
  false,
  730874377
 );
}
