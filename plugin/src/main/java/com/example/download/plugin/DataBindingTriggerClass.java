package com.example.download.plugin;

/**
 * This dummy class is used to trigger generation of the databinding class.
 */
public class DataBindingTriggerClass {
}
