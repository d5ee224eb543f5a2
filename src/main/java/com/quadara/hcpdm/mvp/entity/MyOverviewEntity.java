/*
 * Wraps a summary of counts in result: a total plus separate workflow, device, task and myStart
 * counts. All five are plain ints with simple accessors.
 */
package com.quadara.hcpdm.mvp.entity;

public class MyOverviewEntity extends BaseEntity {


    /**
     * result : {"total":4,"workflow":0,"device":4,"task":0,"myStart":0}
     */

    private ResultBean result;

    /**
     * Null until set, so callers need a check before reading any count.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * 全部 任务/流程/监控设备
         * <p>
         * "total": 0,
         * "workflow": 0,
         * "device": 0,
         * "task": 0,
         * "myStart": 0
         */

        private int total;
        /**
         * Each count defaults to 0, and total is stored as given: no method sums the other counts
         * into it or checks it against them.
         */
        private int workflow;
        private int device;
        private int task;
        private int myStart;


        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getWorkflow() {
            return workflow;
        }

        public void setWorkflow(int workflow) {
            this.workflow = workflow;
        }

        public int getDevice() {
            return device;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public int getTask() {
            return task;
        }

        public void setTask(int task) {
            this.task = task;
        }

        public int getMyStart() {
            return myStart;
        }

        public void setMyStart(int myStart) {
            this.myStart = myStart;
        }
    }
}
