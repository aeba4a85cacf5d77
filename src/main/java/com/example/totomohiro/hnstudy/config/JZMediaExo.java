package com.example.totomohiro.hnstudy.config;

public class JZMediaExo{
}
