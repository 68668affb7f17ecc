-- The laundry database, its user and the tables the program reads and writes. Safe to run again.
CREATE DATABASE IF NOT EXISTS laundry;
CREATE USER IF NOT EXISTS 'laundry'@'localhost' IDENTIFIED BY 'laundry';
GRANT ALL PRIVILEGES ON laundry.* TO 'laundry'@'localhost';
USE laundry;

CREATE TABLE IF NOT EXISTS LaundryItemCat (
    CatName VARCHAR(100) PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS LaundryItemProduct (
    ProductName VARCHAR(100) PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS Vendors (
    Vendor_ID INT AUTO_INCREMENT PRIMARY KEY,
    CompanyName VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS LaundryInventory (
    Barcode VARCHAR(50) PRIMARY KEY,
    ItemName VARCHAR(100),
    ItemCat VARCHAR(100),
    Quantity INT,
    ProductName VARCHAR(100),
    UnitCost DECIMAL(12,2),
    AmountInStock DECIMAL(12,2),
    EntryDate VARCHAR(10),
    Vendor VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS Company (
    CompName VARCHAR(100)
);
