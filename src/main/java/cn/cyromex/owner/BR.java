/*
 * Fixed integer ids, one per binding variable name, that data-binding code uses to set a layout's
 * variables; 0 (_all) refers to every variable at once.
 */
package cn.cyromex.owner;

public class BR {
  public static final int _all = 0;

  public static final int lttlPayFreightViewModel = 1;

  public static final int depositBalanceViewModel = 2;

  public static final int collectionWithDrawlUploadVoucheViewModel = 3;

  public static final int deliveryCarloadViewModel = 4;

  public static final int item = 5;

  public static final int collectionWithDrawlDetailViewModel = 6;

  public static final int withdrawalCredentialsViewModel = 7;

  public static final int collectionWithDrawlViewModel = 8;

  public static final int collectionWithDrawlTypeViewModel = 9;

  public static final int model = 10;

  public static final int withDrawViewModel = 11;
}
