package com.tuoniu.data.bean;

public class Fun {
}
