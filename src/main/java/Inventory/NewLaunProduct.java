package Inventory;

/**
 * The new-product window: CreateNewLaundCat's window, storing the name in LaundryItemProduct.
 */
public class NewLaunProduct extends CreateNewLaundCat {

    public NewLaunProduct() {
        super("Product", "insert into LaundryItemProduct(ProductName) VALUES(?)");
    }
}
