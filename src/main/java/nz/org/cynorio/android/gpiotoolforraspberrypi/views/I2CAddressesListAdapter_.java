/*
 * Creates the adapter through getInstance_ and copies the context it holds into the inherited
 * context field, both at construction and whenever rebind supplies a new context.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;

public final class I2CAddressesListAdapter_
  extends I2CAddressesListAdapter
{
  
  private Context context_;
  
  private I2CAddressesListAdapter_(Context context) {
    super(context);
    context_ = context;
    init_();
  }

  public static I2CAddressesListAdapter_ getInstance_(Context context) {
    return new I2CAddressesListAdapter_(context);
  }

  private void init_() {
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
