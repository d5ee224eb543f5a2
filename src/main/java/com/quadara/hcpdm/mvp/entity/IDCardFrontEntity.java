package com.quadara.hcpdm.mvp.entity;

/**
 * The recognised front side of an ID card, passed as JSON ("FrontJson") to InfoAuthDetailActivity.
 * Every field is a recognised text (WordsBean).
 */
public class IDCardFrontEntity {

    private WordsBean name;
    private WordsBean gender;
    private WordsBean ethnic;
    private WordsBean birthday;
    private WordsBean address;
    private WordsBean idNumber;

    public WordsBean getName() {
        return name;
    }

    public WordsBean getGender() {
        return gender;
    }

    public WordsBean getEthnic() {
        return ethnic;
    }

    public WordsBean getBirthday() {
        return birthday;
    }

    public WordsBean getAddress() {
        return address;
    }

    public WordsBean getIdNumber() {
        return idNumber;
    }

    /**
     * One recognised text; shared with IDCardBackEntity.
     */
    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
